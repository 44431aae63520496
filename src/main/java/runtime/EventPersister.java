/*
 * Pairs an event store with a WorkScheduler; the tests' kind-19 holder uses both to store an event
 * and book its job.
 */
package runtime;

import persistence.EventStore;

import scheduling.WorkScheduler;

public class EventPersister {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public EventPersister(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
