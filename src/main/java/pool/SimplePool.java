/*
 * Fixed-capacity array of maxSize slots, plus a separate count of the slots in use.
 */
package pool;

public class SimplePool {
    public final Object[] items;
    public int size;

    public SimplePool(int maxSize) {
        this.items = new Object[maxSize];
    }
}
