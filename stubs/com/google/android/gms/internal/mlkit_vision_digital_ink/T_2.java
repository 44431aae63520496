// Stand-in for ML Kit's digital-ink library: the store of a data-store config.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class T_2 {
    public final M_2 config;

    public T_2(M_2 config) {
        this.config = config;
    }
}
