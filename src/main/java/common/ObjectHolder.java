/*
 * Mutable box holding one object reference that callers may later replace.
 */
package common;

public class ObjectHolder {
    public Object target;

    public ObjectHolder(Object target) {
        this.target = target;
    }
}
