package unnamed;

import retrofit2.Retrofit;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alvatra.bot.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The cases R8 merged into DependencyProvider from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class DependencyProviderOther implements Provider {
    public final int index;
    public final Object module;
    public final Provider provider;

    public DependencyProviderOther(Object object, Provider provider2, int index) {
        this.index = index;
        this.module = object;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Every call builds or fetches a new object. Nothing is cached here.
        switch (this.index) {
            case 2: {
                ConcurrencyUtils concurrencyUtils = (ConcurrencyUtils) this.module;
                Retrofit retrofit = (Retrofit) this.provider.get();
                Objects.requireNonNull(concurrencyUtils);
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit builds the MediaApi implementation from the interface's annotations.
                Object mediaApi = retrofit.create(MediaApi.class);
                Intrinsics.checkNotNullExpressionValue(mediaApi, "retrofit.create(MediaApi::class.java)");
                return (MediaApi) mediaApi;
            }
            default: {
                CachedSettingsIo settingsIo = (CachedSettingsIo) this.module;
                Provider viewModelProvider = this.provider;
                Objects.requireNonNull(settingsIo);
                Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
                // getViewLifecycleOwner throws while the fragment has no view, so this branch must
                // run between view creation and destruction.
                LifecycleOwner viewLifecycleOwner = ((Fragment) settingsIo.fragment).getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                // The view-model provider is passed on unresolved, so it is only resolved later by
                // the receiver.
                return new he0(viewLifecycleOwner, viewModelProvider, 2);
            }
        }
    }
}
