/*
 * Binds an event to the row id it was stored under and to its transport context.
 */
package persistence;

import transport.Event;
import transport.TransportContext;

public class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
