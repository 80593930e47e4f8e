/*
 * Shows the account rating part as a LoadingFragment whose view model comes from the injected
 * ViewModelFactory and whose binding comes from AccountRatingBindingInflater. Once the view is
 * ready, it collects the view model's rating flow in the view lifecycle scope and sets a click
 * listener on the rating button container. viewModelLazy assembles the lazy view model from small
 * function objects. The fragment itself serves as the store owner; it is looked up once and
 * supplies both the ViewModelStore and the default creation extras.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class AccountRatingFragment extends LoadingFragment<AccountRatingViewModel, AccountRatingPartBinding> {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Handed out by ViewModelFactoryGetter, so the view model built through viewModelLazy comes
     * from this factory.
     */
    public final ViewModelFactory viewModelFactory;
    public final AccountRatingBindingInflater bindingInflater = AccountRatingBindingInflater.INSTANCE;

    public AccountRatingFragment(final ViewModelFactory viewModelFactory) {
        super();
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void onViewReady() {
        // viewModel is held by the base class; the cast expects the AccountRatingViewModel created
        // through viewModelLazy.
        Flow ratingFlowData = ((AccountRatingViewModel) viewModel).getRatingFlow();
        Lifecycle.State minState = Lifecycle.State.STARTED;
        // The view's lifecycle rather than the fragment's, so collection ends when the view is
        // destroyed, even while the fragment lives on.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collects the rating flow while the view is at least started
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AccountRatingCollector(viewLifecycleOwner, minState, ratingFlowData, this));

        ((AccountRatingPartBinding) getBinding()).ratingButtonContainer.setOnClickListener(new AccountRatingClickListener(this));
    }

    @Override
    public Lazy<AccountRatingViewModel> viewModelLazy() {
        ViewModelFactoryGetter viewModelFactoryGetter = new ViewModelFactoryGetter();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // NONE mode resolves the owner once without locking, so it expects single-threaded access;
        // the store provider and the extras provider share this one lazy.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountRatingViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), viewModelFactoryGetter);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, AccountRatingPartBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    /**
     * Inner class, so it reads the enclosing fragment's factory each time the view model lazy asks
     * for it.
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
