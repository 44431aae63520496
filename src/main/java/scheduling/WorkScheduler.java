/*
 * Books work for a transport context; in ContextScheduler, force replaces a pending booking.
 */
package scheduling;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attempt, boolean force);
}
