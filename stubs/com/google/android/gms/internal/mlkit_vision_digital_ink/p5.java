// Stand-in for ML Kit's digital-ink library: a future.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Future;

public interface p5 extends Future<Object> {
}
