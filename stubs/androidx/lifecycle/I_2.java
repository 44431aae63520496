// Stand-in for androidx.lifecycle: hands its event to the registry once.
package androidx.lifecycle;

public class I_2 implements Runnable {
    private final t_2 registry;
    private final k_2 event;
    private boolean done;

    public I_2(t_2 registry, k_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!this.done) {
            this.done = true;
            this.registry.handleLifecycleEvent(this.event);
        }
    }
}
