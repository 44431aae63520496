// Stand-in for ML Kit's digital-ink library: a storage backend.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class r5 {
}
