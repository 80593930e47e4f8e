package unnamed;

public final class ViewModelFragmentBinding extends ScreenFragment<ScreenViewModel> {
    public final ViewModelFactory viewModelFactory;

    public ViewModelFragmentBinding(DuoAuthFragmentView bindingProviderImpl, ViewModelFactory viewModelFactory, BackPressedProvider onBackPressedProvider) {
        super(bindingProviderImpl, onBackPressedProvider);
        // These checks run after the super call has already received the arguments.
        NullChecks.checkParameter(bindingProviderImpl, "bindingProviderImpl");
        NullChecks.checkParameter(viewModelFactory, "viewModelFactory");
        NullChecks.checkParameter(onBackPressedProvider, "onBackPressedProvider");
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final ValueHolder2<ScreenViewModel> createViewModelLazy() {
        final class ViewModelFactoryProvider extends LambdaImpl implements NoArgFunction {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads the field when the view model is created, not when the lazy is built.
                return ViewModelFragmentBinding.this.viewModelFactory;
            }
        }

        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // One lazy owner is shared by the store and extras providers, so both see the same owner.
        ValueHolder2 ownerLazy = LazyFactory.create(3, new ViewModelStoreOwnerProvider(ownerProducer));
        return TypeCheckerContext.createViewModelLazy(this, ClassReferences.of(ScreenViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), factoryProducer);
    }
}
