package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Shows the account rating card. Its view model comes from the injected factory and lives in this
 * fragment's store.
 */
public final class AccountRatingFragment extends BaseBindingFragment2<AccountRatingViewModel, AccountRatingPartBinding> {

    public static final int DEFAULT_POSITION = 0;

    public final ViewModelFactory viewModelFactory;
    public final AccountRatingBindingInflater bindingInflater = AccountRatingBindingInflater.INSTANCE;

    public AccountRatingFragment(final ViewModelFactory viewModelFactory) {
        super();
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void onViewReady() {
        RatingDayFlow ratingFlowData = ((AccountRatingViewModel) viewModel).ratingFlow;
        Lifecycle.State minState = Lifecycle.State.STARTED;
        // Collection is tied to the view lifecycle, not the fragment's, so it ends when the view
        // is destroyed even if the fragment survives.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collects the rating flow while the view is at least started
        CoroutineLaunchers.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, 0,
                new AccountRatingCollector(viewLifecycleOwner, minState, ratingFlowData, null, this), 3);

        ((AccountRatingPartBinding) getBinding()).ratingButtonContainer.setOnClickListener(new ClickActionDispatcher(this, 1));
    }

    @Override
    public ValueHolder2<AccountRatingViewModel> createViewModel() {
        ViewModelFactoryGetter viewModelFactoryGetter = new ViewModelFactoryGetter();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // One lazily resolved owner is shared by the store and extras providers, so both read from
        // the same owner.
        ValueHolder2 lazy = LazyFactory.lazy(3, new StoreOwnerProvider(ownerProvider));
        return FragmentViewModels.createViewModelLazy(this, ClassNames.getOrCreateKotlinClass(AccountRatingViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), viewModelFactoryGetter);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, AccountRatingPartBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    /**
     * Hands the injected factory to view model creation each time it is asked.
     */
    private class ViewModelFactoryGetter extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
			return viewModelFactory;
        }

        public ViewModelFactoryGetter() {
            super(0);
        }
    }
}
