package unnamed;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.common.feature.analytics.api.Reporter;

import java.util.Objects;

/**
 * The cases R8 merged into SwitchingProvider6 from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class SwitchingProvider6Other implements Provider {
    public final int caseId;
    public final Provider firstProvider;
    public final Object secondProvider;

    public SwitchingProvider6Other(Provider provider, Provider provider2, int n) {
        this.caseId = n;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            // The default branch handles caseId 6 and any value outside 0 to 5. Only the
            // two-argument constructor sets up the fields this branch expects.
            default: {
                CachedSettingsIo cachedSettingsIo = (CachedSettingsIo)this.secondProvider;
                Provider provider = this.firstProvider;
                Objects.requireNonNull(cachedSettingsIo);
                Intrinsics.checkNotNullParameter(provider, "viewModelProvider");
                // The fragment's view must exist. Fragment.getViewLifecycleOwner throws when there
                // is no view.
                LifecycleOwner lifecycleOwner = ((Fragment)cachedSettingsIo.host).getViewLifecycleOwner();
                Intrinsics.checkNotNull(lifecycleOwner, "fragment.viewLifecycleOwner");
                return new ItemHolderFactory(lifecycleOwner, provider, 1);
            }
        }
    }

    /**
     * caseId 6 routes get() to the default branch.
     */
    public SwitchingProvider6Other(CachedSettingsIo cachedSettingsIo, Provider provider) {
        this.caseId = 6;
        this.secondProvider = cachedSettingsIo;
        this.firstProvider = provider;
    }
}
