// Stand-in for ML Kit's digital-ink library: a completable future.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.CompletableFuture;

public class Yg extends CompletableFuture<Object> implements p5 {
}
