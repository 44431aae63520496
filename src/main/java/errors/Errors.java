package errors;

public class Errors {
    public static RuntimeException unexpected(Object value) {
        return new IllegalStateException("Unexpected: " + value);
    }
}
