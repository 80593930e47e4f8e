package unnamed;

import com.common.bot.core.ActivityStateProvider;

import dagger.internal.Factory;

/**
 * Builds a new ActivityStateProvider on each get(); the graph caches the one it gets.
 */
public final class ActivityStateProviderFactory implements Factory<ActivityStateProvider> {
    @Override
    public final ActivityStateProvider get() {
        return new ActivityStateProvider();
    }

    public static final class InstanceHolder {
        public static final ActivityStateProviderFactory INSTANCE = new ActivityStateProviderFactory();
    }
}
