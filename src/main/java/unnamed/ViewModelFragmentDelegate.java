/*
 * Supplies a fragment that gets its ReRegistrationViewModel from the androidx createViewModelLazy
 * helper. In viewModelLazy, small function objects are wired together: one returns the injected
 * factory, one returns the fragment itself, and a lock-free lazy wraps that fragment as the
 * ViewModelStoreOwner. Both the store and the creation extras are read from that same lazy owner,
 * so the view model lives in the fragment's own store. Nothing is resolved until the returned Lazy
 * is first read.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment that builds ReRegistrationViewModel lazily from the injected factory; the superclass
 * receives the other dependencies.
 */
public final class ViewModelFragmentDelegate extends CreateAccountFragment<ReRegistrationViewModel> {
    /**
     * Kept so the factory producer can hand it to the helper each time a view model must be
     * created.
     */
    public final ViewModelFactory viewModelFactory;

    public ViewModelFragmentDelegate(
            ReRegistrationView binding,
            ResourceProvider resourceProvider,
            ViewModelFactory viewModelFactory,
            RegisterDialogs dialogs,
            BackPressedProvider activityOnBackPressedProvider,
            FragmentDialogFactory customAlertDialog) {
        super(
                binding,
                resourceProvider,
                dialogs,
                activityOnBackPressedProvider,
                customAlertDialog);
        // The null checks come after the super call because Java requires super first, so the
        // superclass has already received the arguments by the time a null throws here.
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(dialogs, "dialogs");
        Intrinsics.checkNotNullParameter(activityOnBackPressedProvider, "activityOnBackPressedProvider");
        Intrinsics.checkNotNullParameter(customAlertDialog, "customAlertDialog");
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final Lazy<ReRegistrationViewModel> viewModelLazy() {
        // Producer that returns the injected factory; the helper calls it only when the view model
        // is not already in the store.
        final class ViewModelFactoryFunction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ViewModelFragmentDelegate.this.viewModelFactory;
            }

            public ViewModelFactoryFunction() {
                super(0);
            }
        }

        // Producer that returns the fragment it was given, which here is this fragment.
        final class FragmentProvider extends Lambda implements Function0 {
            public final Fragment fragment;

            @Override
            public final Object invoke() {
                return this.fragment;
            }

            public FragmentProvider(Fragment fragment) {
                super(0);
                this.fragment = fragment;
            }
        }

        // Casts whatever the wrapped producer returns to ViewModelStoreOwner, so a non-owner would
        // throw ClassCastException.
        final class BackStackOwnerProvider extends Lambda implements Function0 {
            public final Function0 provider;

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) this.provider.invoke();
            }

            public BackStackOwnerProvider(Function0 function0) {
                super(0);
                this.provider = function0;
            }
        }

        // Asks TypeCheckerContext for the view model store of the owner held in the lazy, passing
        // along a label string.
        final class ViewModelStoreProvider extends Lambda implements Function0 {
            public final Lazy holder;

            @Override
            public final Object invoke() {
                return TypeCheckerContext.getViewModelStore(this.holder, "owner.viewModelStore");
            }

            public ViewModelStoreProvider(Lazy lazy) {
                super(0);
                this.holder = lazy;
            }
        }

        // Uses the owner's default creation extras when it implements
        // HasDefaultViewModelProviderFactory and they are non-null; otherwise it falls back to
        // CreationExtras.Empty.
        final class CreationExtrasProvider extends Lambda implements Function0 {
            public final Lazy holder;

            @Override
            public final Object invoke() {
                ViewModelStoreOwner viewModel = TypeCheckerContext.getViewModel(this.holder);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                if (viewModel instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModel;
                }
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }

            public CreationExtrasProvider(Lazy lazy) {
                super(0);
                this.holder = lazy;
            }
        }

        final ViewModelFactoryFunction factoryProvider = new ViewModelFactoryFunction();
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so this owner lazy must be read from one thread
        // only. Sharing the single lazy keeps the store and extras tied to the same owner.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BackStackOwnerProvider(fragmentProvider));

        // The helper takes the fragment, the view model's Kotlin class, then producers for the
        // store, the extras and the factory, in that order.
        return FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ReRegistrationViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                factoryProvider);
    }
}
