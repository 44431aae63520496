/*
 * One-argument function; SqliteEventStore.inTransaction passes it the open database.
 */
package persistence;

public interface Function {
    Object apply(Object obj);
}
