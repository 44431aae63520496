// Stand-in for ML Kit's digital-ink library: the current trace span.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class q0_2 {
    private static final E0_2 current = new E0_2();

    public static E0_2 b() {
        return current;
    }
}
