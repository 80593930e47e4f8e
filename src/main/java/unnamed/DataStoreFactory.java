/*
 * Builds objects on demand from injected providers, with the integer kind choosing what get
 * returns. Kind 3 passes a websocket executor, an API cache and a backend API into a
 * PlatformApiWrapper. Every other kind builds a preferences DataStore. That store first migrates
 * entries from the package's default shared preferences and then runs a custom migration. It keeps
 * its data in a file named after those preferences.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Provider whose kind picks what get builds. Kind 3 reads thirdSource as a Provider. Any other
 * kind reads it as a Migration2.
 */
public final class DataStoreFactory implements Provider {
    /**
     * Caller-chosen kind selects the branch in get, and third is stored untyped, so its runtime
     * type must match that branch.
     */
    public DataStoreFactory(Provider first, Provider second, Provider third, int source) {
        this.kind = source;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdSource = third;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                return new PlatformApiWrapper((WebSocketRequestExecutor2) this.firstProvider.get(), (CommonApiCache) this.secondProvider.get(), (BackendApi) ((Provider) this.thirdSource).get());
            default:
                // Any kind other than 3 reaches here, so thirdSource must then hold a
                // Migration2 or this cast throws.
                Migration2 module = (Migration2) this.thirdSource;
                final Migrations customMigration = (Migrations) this.firstProvider.get();
                final Context context = (Context) this.secondProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(customMigration, "customMigration");
                Intrinsics.checkNotNullParameter(context, "context");
                // For a package com.example.app this gives com.example.app_preferences, the
                // default shared preferences name. The same string is reused as the DataStore file
                // name.
                final String preferencesName = context.getPackageName() + "_preferences";
                LinkedHashSet oldProfilePreferences = Defaults.allKeys;
                LinkedHashSet keysToMigrate = Defaults.allKeys;
                Intrinsics.checkNotNullParameter(preferencesName, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(keysToMigrate, "keysToMigrate");
                // Copies entries for the keys in Keys.keySet out of the named shared preferences
                // file.
                DataMigration migration = SharedPreferencesMigrationKt.SharedPreferencesMigration(context, preferencesName, Keys.keySet);
                // The list puts the shared-preferences migration ahead of customMigration. The
                // null argument leaves corruption handling to the library default. The lambda
                // supplies the store's file from the same preferences name.
                return PreferenceDataStoreFactory.INSTANCE.create(null, (java.util.List) CollectionsKt.listOf(new DataMigration[]{migration, customMigration}), () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, preferencesName));
        }
    }

    /**
     * Fixed kind 4 always routes get to the DataStore branch, so module is the Migration2 that
     * branch casts.
     */
    public DataStoreFactory(Migration2 module, Provider first, Provider second) {
        this.kind = 4;
        this.thirdSource = module;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Typed as Object because it holds a Provider for kind 3 and a Migration2 for every other
     * kind.
     */
    public final Object thirdSource;
}
