// Stand-in for ML Kit's digital-ink library: the data-store config builder.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.net.Uri;

public class L_2 {
    private final M_2 config = new M_2();

    public void b(Uri uri) {
        this.config.uri = uri;
    }

    public void a(de schema) {
        this.config.schema = schema;
    }

    public void c(boolean flag) {
        this.config.flag = flag;
    }

    public void e(X_2 options) {
        this.config.options = options;
    }

    public M_2 d() {
        return this.config;
    }
}
