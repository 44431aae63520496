/*
 * Minimal completable task: setting a result or an exception finishes it. Listeners are queued as
 * runnables and fire on completion, each comparing its success flag with whether an exception was
 * set.
 */
package tasks;

import listeners.ResultListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A listener added before or after completion runs once, on its executor, when the outcome is
 * the one it listens for.
 */
public class Task {
    public boolean complete;
    public Object result;
    public Exception exception;
    private final ArrayList pending = new ArrayList();

    public synchronized void setResult(Object result) {
        this.result = result;
        finish();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    public void addSuccessListener(Executor executor, ResultListener listener) {
        addListener(executor, listener, true);
    }

    public void addFailureListener(Executor executor, ResultListener listener) {
        addListener(executor, listener, false);
    }

    private synchronized void addListener(Executor executor, ResultListener listener, boolean onSuccess) {
        this.pending.add((Runnable) () -> {
            if (onSuccess == (this.exception == null)) {
                executor.execute(() -> listener.onComplete(this));
            }
        });
        // If the task is already complete, finish() runs only this new entry at once, because
        // earlier entries were cleared; all of it happens under the task's lock.
        if (this.complete) {
            finish();
        }
    }

    /**
     * Not synchronized itself, since every caller already holds the lock. A null exception counts
     * as success, so setResult(null) still triggers success listeners.
     */
    private void finish() {
        this.complete = true;
        for (Object listener : this.pending) {
            ((Runnable) listener).run();
        }
        this.pending.clear();
    }
}
