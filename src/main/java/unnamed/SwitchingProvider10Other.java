package unnamed;

import android.content.Context;

import javax.inject.Provider;

import java.util.Map;
import java.util.Objects;

/**
 * The cases R8 merged into SwitchingProvider10 from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class SwitchingProvider10Other implements Provider {
    public final int id;
    public final Object module;

    /**
     * The module must be a Provider of the case's dependency, or the cast in get() fails.
     */
    public SwitchingProvider10Other(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    // Builds the dependency selected by id from the wrapped provider
    @Override
    public final Object get() {
        switch (this.id) {
            case 12:
                HistoryRepository historyRepository = (HistoryRepository) ((Provider) this.module).get();
                return new HistoryMessageHandler(historyRepository);
            default:
                throw new AssertionError(id);
        }
    }
}
