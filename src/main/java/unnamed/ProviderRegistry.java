/*
 * Keeps the caller's map from each ViewModel class to its Provider, stored without copying.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

import java.util.Map;

public final class ProviderRegistry {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ProviderRegistry(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        this.providers = map;
    }
}
