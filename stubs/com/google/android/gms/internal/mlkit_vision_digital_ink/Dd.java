// Stand-in for ML Kit's digital-ink library: a download exception.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import app.core.MultiRoleHolder;

public class Dd extends Exception {
    public final pd code;

    public Dd(MultiRoleHolder holder) {
        super((String) holder.second, (Throwable) holder.third);
        this.code = (pd) holder.first;
    }
}
