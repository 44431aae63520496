/*
 * Pairs a kind number with the object that kind acts on.
 */
package common;

public class MessageHandler {
    public final int kind;
    public final Object target;

    public MessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
