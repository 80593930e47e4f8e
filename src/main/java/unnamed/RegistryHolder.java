package unnamed;

import com.amplitude.api.AmplitudeClient;

import java.util.HashMap;

public final class RegistryHolder {
    public static final HashMap instances = new HashMap();

    public static AmplitudeClient getInstance() {
        AmplitudeClient registry;
        // Lookup and insert share the class lock, so concurrent callers get the same client for
        // a key.
        synchronized (RegistryHolder.class) {
            String key = KeyNormalizer.normalize(null);
            HashMap hashMap = instances;
            registry = (AmplitudeClient) hashMap.get(key);
            if (registry == null) {
                registry = new AmplitudeClient(key);
                hashMap.put(key, registry);
            }
        }
        return registry;
    }
}
