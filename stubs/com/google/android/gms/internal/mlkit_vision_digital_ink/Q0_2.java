// Stand-in for ML Kit's digital-ink library: an optional value.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public abstract class Q0_2 {
    public abstract boolean c();

    public abstract Object a();
}
