/*
 * Clock type identified only by its kind number.
 */
package timing;

public class Ticker {
    public final int kind;

    public Ticker(int kind) {
        this.kind = kind;
    }
}
