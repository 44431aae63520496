// Stand-in for ML Kit's digital-ink library: a trace span.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class E0_2 {
}
