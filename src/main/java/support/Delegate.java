/*
 * Kind-tagged wrapper around an optional target; the one-argument constructor leaves target null.
 */
package support;

public class Delegate {
    public final int kind;
    public final Object target;

    public Delegate(int kind) {
        this(kind, null);
    }

    public Delegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
