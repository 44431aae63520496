/*
 * Exposes an ExecutorService as a plain Executor and forwards each runnable unchanged. Once the
 * service is shut down, execute throws RejectedExecutionException.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class WrappedExecutor implements Executor {
    public final ExecutorService service;

    public WrappedExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable runnable) {
        this.service.execute(runnable);
    }
}
