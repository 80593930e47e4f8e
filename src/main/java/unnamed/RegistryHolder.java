package unnamed;

import java.util.HashMap;

public final class RegistryHolder {
    public static final HashMap instances = new HashMap();

    public static Registry getInstance() {
        Registry registry;
        // Lookup and insert share the class lock, so concurrent callers get the same Registry for
        // a key.
        synchronized (RegistryHolder.class) {
            String key = KeyNormalizer.normalize(null);
            HashMap hashMap = instances;
            registry = (Registry) hashMap.get(key);
            if (registry == null) {
                registry = new Registry(key);
                hashMap.put(key, registry);
            }
        }
        return registry;
    }
}
