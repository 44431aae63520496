/*
 * Codec type exposed through one shared INSTANCE created when the class loads.
 */
package codec;

public class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();
}
