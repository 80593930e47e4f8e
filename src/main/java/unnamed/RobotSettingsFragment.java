/*
 * Account selection screen that builds two view models from the same injected factory, both owned
 * by this fragment. getViewModelLazy returns a lazy for the state view model, while onCreate
 * fetches the account selection view model at once and getPresenter returns it. In each case one
 * lazy owner is shared by the store and creation-extras providers.
 */
package unnamed;

import android.os.Bundle;

public final class RobotSettingsFragment extends AccountSelectionBaseFragment {
    public AccountSelectionViewModel viewModel;
    public final ViewModelFactory viewModelFactory;

    public RobotSettingsFragment(ViewModelFactory viewModelFactory2, AccountItemBindingProviderFactory accountItemBindingProviderFactory, AccountItemResourceProvider accountItemResourceProvider) {
        super(accountItemBindingProviderFactory, accountItemResourceProvider);
        Intrinsics.checkNotNullParameter(viewModelFactory2, "viewModelFactory");
        Intrinsics.checkNotNullParameter(accountItemBindingProviderFactory, "accountItemBindingProviderFactory");
        Intrinsics.checkNotNullParameter(accountItemResourceProvider, "accountItemResourceProvider");
        this.viewModelFactory = viewModelFactory2;
    }

    @Override
    public final Lazy<AccountSelectionStateViewModel> getViewModelLazy() {
        final class StateFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return RobotSettingsFragment.this.viewModelFactory;
            }

            public StateFactoryProducer() {
                super(0);
            }
        }
        StateFactoryProducer factoryProducer = new StateFactoryProducer();
        // The owner source is this fragment itself, wrapped so it is read only when the lazy first
        // needs it.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // mode 3 selects an unsynchronized lazy
        Lazy owner = LazyKt.lazy(3, new ViewModelStoreOwnerProvider(ownerProvider));
        // The store provider and the extras provider share the one owner lazy, so the owner is
        // resolved a single time for both.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountSelectionStateViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return RobotSettingsFragment.this.viewModelFactory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        ParentFragmentProvider ownerProvider = new ParentFragmentProvider(this);
        Lazy owner = LazyKt.lazy(3, new ParentStoreOwnerProvider(ownerProvider));
        // getValue creates or fetches the view model right away, so viewModel is set once onCreate
        // returns.
        this.viewModel = (AccountSelectionViewModel) ((ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountSelectionViewModel.class), new ParentViewModelStoreProvider(owner), new ParentCreationExtrasProvider(owner), factoryProducer)).getValue();
    }

    @Override
    public final PresenterBase getPresenter() {
        AccountSelectionViewModel accountSelectionViewModel = this.viewModel;
        // getPresenter throws if called before onCreate has set viewModel.
        Intrinsics.checkNotNull(accountSelectionViewModel);
        return accountSelectionViewModel;
    }
}
