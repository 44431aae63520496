/*
 * Priorities whose declaration order is their stored value: DEFAULT is 0, VERY_LOW is 1 and
 * HIGHEST is 2.
 */
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
