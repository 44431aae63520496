// Stand-in for ML Kit's digital-ink library: a provider.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface od extends nd {
}
