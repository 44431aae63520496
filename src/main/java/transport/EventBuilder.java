/*
 * Either fills event fields one by one and copies them into a fresh Event on build(), or forwards
 * get() to its provider.
 */
package transport;

import inject.Provider;

import java.util.Map;

/**
 * Kind 0 builds an Event. In its provider role it hands on what its provider gives.
 */
public class EventBuilder implements Provider {
    public final int kind;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;
    public Map metadata;
    public Provider provider;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventBuilder(int kind, Provider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * Each build returns a new Event, but payload and metadata are shared references, not copies,
     * so later changes to those objects show in every Event built from them.
     */
    public Event build() {
        Event event = new Event();
        event.transportName = this.transportName;
        event.eventMillis = this.eventMillis;
        event.uptimeMillis = this.uptimeMillis;
        event.payload = this.payload;
        event.code = this.code;
        event.metadata = this.metadata;
        return event;
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
