/*
 * Marker type for event stores, implemented by SqliteEventStore.
 */
package persistence;

public interface EventStore {
}
