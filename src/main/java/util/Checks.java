/*
 * Precondition helpers. checkNotNull returns its value so it can wrap an expression, and
 * checkArgument throws without a message.
 */
package util;

public class Checks {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
