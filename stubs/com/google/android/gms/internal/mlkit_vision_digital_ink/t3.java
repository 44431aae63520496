// Stand-in for ML Kit's digital-ink library: future and argument helpers.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class t3 {
    public static p5 r(Throwable error) {
        Yg failed = new Yg();
        failed.completeExceptionally(error);
        return failed;
    }

    public static Object f(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
