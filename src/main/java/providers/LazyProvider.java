/*
 * Caches the source's first answer and returns it from every later get().
 */
package providers;

import inject.Provider;

/**
 * The source is asked once, on the first get().
 */
public class LazyProvider implements Provider {
    public final Provider source;
    private boolean computed;
    private Object value;

    public LazyProvider(Provider source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        // Uses a flag rather than a null check, so a null answer is cached too and never requested
        // again. Synchronized so that two threads never both call the source.
        if (!this.computed) {
            this.value = this.source.get();
            this.computed = true;
        }
        return this.value;
    }
}
