/*
 * Screen that asks whether the user already has an account and offers register and sign-in
 * buttons. Its base class is given a binding inflater, an enter-only transition set and a status
 * bar color resource. The view model is created lazily from the fragment's own store, extras and
 * the injected factory. After the view exists it starts an animation, fills in the title and wires
 * both buttons.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectHaveAccountFragment extends SimpleViewModelFragment<SelectHaveAccountViewModel, SelectHaveAccountFragmentBinding> {
   public static final int NO_FLAGS;
   public final ViewModelFactory viewModelFactory;
   public final SelectHaveAccountInflater bindingInflater;
   /**
    * Only the Enter transition is declared for this page.
    */
   public final Set<BaseFragment.Transition> pageItems;
   public Integer backgroundColor;

   public SelectHaveAccountFragment(ViewModelFactory viewModelFactory) {
      super();
      Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
      this.viewModelFactory = viewModelFactory;
      this.bindingInflater = SelectHaveAccountInflater.INSTANCE;
      this.pageItems = SetsKt.setOf(BaseFragment.Transition.Enter);
      // Holds a color resource id, not a resolved color value, and getStatusBarColor returns it as
      // is.
      this.backgroundColor = com.alvatra.bot.R.color.background;
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, SelectHaveAccountFragmentBinding> getBindingInflater() {
      return this.bindingInflater;
   }

   @Override
   public final Set<BaseFragment.Transition> getTransitions() {
      return this.pageItems;
   }

   @Override
   public final Integer getStatusBarColor() {
      return this.backgroundColor;
   }

   @Override
   public final Lazy<SelectHaveAccountViewModel> viewModelLazy() {
      ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      // The owner is resolved once without locking. Both the store and the extras producers read
      // this same lazy value.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
      // The factory producer returns the injected viewModelFactory, so the view model is built by
      // that factory and not by a default one.
      return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectHaveAccountViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryProducer);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The binding is read only after the base class has handled the view, since the animation
      // and listeners depend on it.
      super.onViewCreated(view, savedInstanceState);
      SelectHaveAccountFragmentBinding binding = this.getBinding();
      // The animation coroutine runs in the fragment's lifecycle scope and is cancelled when that
      // lifecycle is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectHaveAccountAnimation(binding));
      // The title string takes the platform name string as its format argument.
      this.getBinding().titleText.setText(this.getString(com.alvatra.bot.R.string.label_have_platform_account, this.getString(com.alvatra.bot.R.string.platform_name)));
      // The integer passed to SelectHaveAccountClicks selects the action: 2 for register and 1 for
      // sign-in.
      this.getBinding().registerButton.setOnClickListener(new SelectHaveAccountClicks(this, 2));
      this.getBinding().signInButton.setOnClickListener(new SelectHaveAccountClicks(this, 1));
   }

   static {
      NO_FLAGS = 0;
   }

   /**
    * Gives the view model machinery access to the fragment's injected factory when it asks for
    * one.
    */
   public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
      public final SelectHaveAccountFragment this$0;

      @Override
      public Object invoke() {
         return this.this$0.viewModelFactory;
      }

      public ViewModelFactoryProvider(SelectHaveAccountFragment fragment) {
         super(0);
         this.this$0 = fragment;
      }
   }
}
