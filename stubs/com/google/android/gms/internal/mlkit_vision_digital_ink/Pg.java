// Stand-in for ML Kit's digital-ink library: a data store and its executor.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public class Pg {
    public final T_2 storage;
    public final Executor executor;

    public Pg(T_2 storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }
}
