// Stand-in for ML Kit's digital-ink library: a data-store config.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.net.Uri;

public class M_2 {
    public Uri uri;
    public de schema;
    public boolean flag;
    public X_2 options;

    public static L_2 a() {
        return new L_2();
    }
}
