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
 * index selects which dependency get builds. module and provider are cast to match that index; any
 * other index throws.
 */
public final class DependencyProvider implements Provider {
    public final int index;
    public final Object module;
    public final Provider provider;

    public DependencyProvider(Object object, Provider provider2, int index) {
        this.index = index;
        this.module = object;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Every call builds or fetches a new object. Nothing is cached here.
        switch (this.index) {
            case 0: {
                MainActivityModule container = (MainActivityModule) this.module;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(container);
                Intrinsics.checkNotNullParameter(context, "context");
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                return packageManager;
            }
            default:
                throw new AssertionError(index);
        }
    }
}
