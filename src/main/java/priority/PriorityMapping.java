/*
 * Maps a priority to its ordinal, so reordering Priority changes the values stored and hashed.
 */
package priority;

public class PriorityMapping {
    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
