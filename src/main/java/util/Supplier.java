/*
 * Supplies an object on each get(); the tests pass config lambdas through it.
 */
package util;

public interface Supplier {
    Object get();
}
