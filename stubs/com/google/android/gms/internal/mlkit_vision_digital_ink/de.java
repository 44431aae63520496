// Stand-in for ML Kit's digital-ink library: the default schema.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class de {
    private static final de DEFAULT = new de();

    public static de u() {
        return DEFAULT;
    }
}
