// Stand-in for ML Kit's digital-ink library: a sequencer; each call starts on its executor once the previous one has finished.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class tg {
    private CompletableFuture<Object> previous = CompletableFuture.completedFuture(null);

    public synchronized p5 o(E2_2 call, Executor executor) {
        Yg next = new Yg();
        this.previous.whenComplete((value, error) -> executor.execute(() -> {
            try {
                ((Yg) ((S4) call.g).zza()).whenComplete((result, failure) -> {
                    if (failure == null) {
                        next.complete(result);
                    } else {
                        next.completeExceptionally(failure);
                    }
                });
            } catch (RuntimeException e) {
                next.completeExceptionally(e);
            }
        }));
        this.previous = next;
        return next;
    }
}
