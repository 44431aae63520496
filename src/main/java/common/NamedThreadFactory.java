/*
 * Creates threads named flutter-worker- followed by a counter that starts at 0, so the first three
 * threads are flutter-worker-0, flutter-worker-1 and flutter-worker-2.
 */
package common;

import java.util.concurrent.ThreadFactory;

/**
 * Kind 1 names the shared loader's threads "flutter-worker-" and a running count.
 */
public class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public int count;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized so that two concurrent calls never read the same count.
     */
    @Override
    public synchronized Thread newThread(Runnable runnable) {
        return new Thread(runnable, "flutter-worker-" + this.count++);
    }
}
