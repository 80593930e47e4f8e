package unnamed;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactoryOther;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * The cases R8 merged into DataStoreFactory from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class DataStoreFactoryOther implements Provider {
    public DataStoreFactoryOther(Provider first, Provider second, Provider third, int source) {
        this.kind = source;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdSource = third;
    }

    @Override
    public final Object get() {
        // Every call builds a new object from fresh provider values. Nothing is cached.
        switch (this.kind) {
            case 0:
                ScreenNavigator navigator = (ScreenNavigator) this.firstProvider.get();
                EndpointApi endpointApi = (EndpointApi) this.secondProvider.get();
                FragmentLookup fragmentLookup = (FragmentLookup) ((Provider) this.thirdSource).get();
                return new NavigationController(navigator, endpointApi, fragmentLookup);
            case 1:
                return new Session((AppDataRepository) this.firstProvider.get(), (SuspendRunnable) this.secondProvider.get(), (Holder) ((Provider) this.thirdSource).get());
            case 2:
                return new TabsFragment((ViewModelFactory) this.firstProvider.get(), (Logger3) this.secondProvider.get(), (DialogsProvider) ((Provider) this.thirdSource).get());
            default:
                throw new AssertionError(kind);
        }
    }

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Object thirdSource;
}
