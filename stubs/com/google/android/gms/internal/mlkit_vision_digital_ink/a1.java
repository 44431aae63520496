// Stand-in for ML Kit's digital-ink library: a stopwatch, started when made.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.TimeUnit;

public class a1 {
    private final long start = System.nanoTime();

    public long a(TimeUnit unit) {
        return unit.convert(System.nanoTime() - this.start, TimeUnit.NANOSECONDS);
    }
}
