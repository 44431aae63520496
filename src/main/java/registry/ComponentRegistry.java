/*
 * Class-keyed component map. get returns null for an absent class and throws ClassCastException
 * for a value that is not a ModelFileManager.
 */
package registry;

import modelfiles.ModelFileManager;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {
    public final Map components = new HashMap();

    public ModelFileManager get(Class cls) {
        return (ModelFileManager) this.components.get(cls);
    }
}
