/*
 * Groups the wall clock, uptime clock, backend registry, work scheduler and setup that transports
 * share.
 */
package transport;

import runtime.BackendRegistry;

import scheduling.SchedulerSetup;
import scheduling.WorkScheduler;

import support.Delegate;

import timing.Ticker;

public class TransportService {
    /**
     * The tests' kind-4 holder builds both clocks with kind 12 and takes the other three values
     * from its providers.
     */
    public final Delegate wallClock;
    public final Ticker uptimeClock;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler scheduler;
    public final SchedulerSetup setup;

    public TransportService(Delegate wallClock, Ticker uptimeClock, BackendRegistry backendRegistry, WorkScheduler scheduler, SchedulerSetup setup) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.setup = setup;
    }
}
