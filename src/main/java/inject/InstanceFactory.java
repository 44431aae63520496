/*
 * Holds one instance fixed at construction.
 */
package inject;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
