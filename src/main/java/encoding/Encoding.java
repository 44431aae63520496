/*
 * Names a payload encoding. Equal names make two instances interchangeable as set members and map
 * keys, because hashCode also follows the name.
 */
package encoding;

/**
 * Encodings are equal by name.
 */
public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // A null name makes equals and hashCode throw NullPointerException.
        return obj instanceof Encoding && this.name.equals(((Encoding) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
