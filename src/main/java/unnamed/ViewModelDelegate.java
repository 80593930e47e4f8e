/*
 * A fragment that obtains its DelegateViewModel lazily through createViewModelLazy, using itself
 * as the view-model owner and the injected ViewModelFactory as the factory.
 */
package unnamed;

public final class ViewModelDelegate extends BaseFragment<DelegateViewModel> {
    public final ViewModelFactory viewModelFactory;

    public ViewModelDelegate(ViewModelFactory viewModelFactory, DelegateBindingProvider bindingProvider) {
        super(bindingProvider);
        Intrinsics.f(viewModelFactory, "viewModelFactory");
        Intrinsics.f(bindingProvider, "bindingProvider");
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final ValueHolder2<DelegateViewModel> getViewModel() {
        // A local Function0 that returns the injected factory each time it is invoked.
        final class ViewModelFactoryProvider extends LambdaImpl implements Function0 {
            @Override
            public final Object invoke() {
                return ViewModelDelegate.this.viewModelFactory;
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }

        ViewModelFactoryProvider viewModelFactoryProducer = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // A single lazy_owner holder, wrapping this fragment, is shared by the store provider and
        // the extras provider, so both resolve the same owner.
        ValueHolder2 lazy_owner = LazyFactory.create(3, new ViewModelOwnerProvider(fragmentProvider));
        return TypeCheckerContext.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DelegateViewModel.class), new ViewModelStoreProvider(lazy_owner), new CreationExtrasProvider(lazy_owner), viewModelFactoryProducer);
    }
}
