/*
 * Adapts Android Handlers to Executor, so a runnable handed to execute() is queued on a looper
 * thread and execute() returns before the runnable runs.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Kind 0 posts through the Handler of the kind-0 holder in target; any other kind posts to the
 * main looper.
 */
public class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) ((MultiRoleHolder) this.target).second).post(runnable);
                break;
            default:
                // Every kind but 0 lands here, including TaskExecutors.MAIN with kind 1, and each
                // call creates a fresh main-looper Handler.
                new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
