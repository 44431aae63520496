/*
 * Step that turns a value into the next Task.
 */
package tasks;

public interface Continuation {
    Task then(Object obj);
}
