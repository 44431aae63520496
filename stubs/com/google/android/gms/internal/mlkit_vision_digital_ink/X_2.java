// Stand-in for ML Kit's digital-ink library: config options around a storage factory.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class X_2 {
    public final Object factory;

    public X_2(Object factory) {
        this.factory = factory;
    }
}
