// Stand-in for ML Kit's digital-ink library: the absent optional.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class J0_2 extends Q0_2 {
    public static final J0_2 f = new J0_2();

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("absent");
    }
}
