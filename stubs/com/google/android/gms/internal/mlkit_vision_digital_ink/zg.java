// Stand-in for ML Kit's digital-ink library: a monitor factory.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class zg {
    public final int kind;

    public zg(int kind) {
        this.kind = kind;
    }
}
