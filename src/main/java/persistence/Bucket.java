/*
 * Holds 64 flag bits; toString prints them in binary without leading zeros, so 5 prints as 101.
 */
package persistence;

public class Bucket {
    public long bits;

    @Override
    public String toString() {
        return Long.toBinaryString(this.bits);
    }
}
