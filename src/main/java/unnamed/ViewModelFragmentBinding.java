/*
 * A screen fragment that lazily gets its ScreenViewModel through the injected factory.
 * viewModelLazy() builds the standard fragment view model lazy with the fragment itself as owner.
 * That owner is resolved through one unsynchronized lazy that both the store lambda and the
 * creation-extras lambda share. The factory lambda simply returns the injected factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFragmentBinding extends ScreenFragment<ScreenViewModel> {
    public final ViewModelFactory viewModelFactory;

    public ViewModelFragmentBinding(DuoAuthFragmentView bindingProviderImpl, ViewModelFactory viewModelFactory, BackPressedProvider onBackPressedProvider) {
        super(bindingProviderImpl, onBackPressedProvider);
        Intrinsics.checkNotNullParameter(bindingProviderImpl, "bindingProviderImpl");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(onBackPressedProvider, "onBackPressedProvider");
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final Lazy<ScreenViewModel> viewModelLazy() {
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Returns the same injected factory on every call instead of building a new one.
                return ViewModelFragmentBinding.this.viewModelFactory;
            }
        }

        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // NONE skips synchronization. The owner is resolved on first access through either the
        // store lambda or the extras lambda, then reused.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), factoryProducer);
    }
}
