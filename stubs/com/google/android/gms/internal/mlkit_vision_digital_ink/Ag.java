// Stand-in for ML Kit's digital-ink library: the data-store config source.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class Ag {
    public final Object g;
    public final Object h;

    public Ag(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
