// Stand-in for ML Kit's digital-ink library: the completed future.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class l5 {
    public static final p5 g;

    static {
        Yg done = new Yg();
        done.complete(null);
        g = done;
    }
}
