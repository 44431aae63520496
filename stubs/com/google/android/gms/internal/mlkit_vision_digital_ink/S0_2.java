// Stand-in for ML Kit's digital-ink library: a present optional.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class S0_2 extends Q0_2 {
    public final Object value;

    public S0_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public Object a() {
        return this.value;
    }
}
