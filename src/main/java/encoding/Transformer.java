/*
 * Marker type for payload transformers; it declares no methods to implement.
 */
package encoding;

public interface Transformer {
}
