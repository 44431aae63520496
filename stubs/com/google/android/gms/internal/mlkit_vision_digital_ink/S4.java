// Stand-in for ML Kit's digital-ink library: an asynchronous call.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface S4 {
    p5 zza();
}
