/*
 * Work run as one unit, returning its result from perform().
 */
package sync;

public interface CriticalSection {
    Object perform();
}
