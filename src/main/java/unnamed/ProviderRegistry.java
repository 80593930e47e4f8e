package unnamed;

import java.util.Map;

public final class ProviderRegistry {
    public final Map<Class<? extends fm5>, jk4<fm5>> providers;

    public ProviderRegistry(Map<Class<? extends fm5>, jk4<fm5>> map) {
        // Keeps the given map itself, keyed by class.
        this.providers = map;
    }
}
