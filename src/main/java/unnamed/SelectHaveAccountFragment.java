package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Screen asking whether the user already has a platform account, with register and sign-in
 * buttons.
 */
public final class SelectHaveAccountFragment extends BaseBindingFragment<SelectHaveAccountViewModel, SelectHaveAccountFragment2> {
   public static final int NO_FLAGS;
   public final ViewModelFactory viewModelFactory;
   public final SelectHaveAccountInflater bindingInflater;
   public final List<PageConfig.Option.Entry> pageItems;
   public Integer backgroundColor;

   public SelectHaveAccountFragment(ViewModelFactory viewModelFactory) {
      super();
      Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
      this.viewModelFactory = viewModelFactory;
      this.bindingInflater = SelectHaveAccountInflater.INSTANCE;
      // A single page item, the default entry.
      this.pageItems = CollectionsJVM.listOf(PageConfig.Option.Entry.DEFAULT);
      // Holds a color resource id, not a resolved color value.
      this.backgroundColor = com.alvatra.bot.R.color.background;
   }

   @Override
   public final FunctionThreeArgs<LayoutInflater, ViewGroup, Boolean, SelectHaveAccountFragment2> getBindingInflater() {
      return this.bindingInflater;
   }

   @Override
   public final List<PageConfig.Option.Entry> getPageItems() {
      return this.pageItems;
   }

   @Override
   public final Integer getBackgroundColor() {
      return this.backgroundColor;
   }

   @Override
   public final ValueHolder2<SelectHaveAccountViewModel> viewModelDelegate() {
      // The view model is scoped to this fragment, since the owner provider returns the fragment
      // itself, and it is created through the injected factory.
      ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      // The owner is resolved lazily, so the store and creation extras are read only when the view
      // model is first requested.
      ValueHolder2 owner = LazyUtils.lazy(3, new StoreOwnerProvider(ownerProducer));
      return TypeCheckerContext.createViewModelLazy(this, Reflection.getKotlinClass(SelectHaveAccountViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryProducer);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SelectHaveAccountFragment2 binding = this.getBinding();
      // The animation runs in the fragment's lifecycle scope with the current binding.
      LifecycleScopes.getLifecycleScope(this).launch(new Animator(binding, null));
      // The title is the label string with the platform name inserted as its argument.
      this.getBinding().titleText.setText(this.getString(com.alvatra.bot.R.string.label_have_platform_account, this.getString(com.alvatra.bot.R.string.platform_name)));
      this.getBinding().registerButton.setOnClickListener(new ClickHandler2(this, 2));
      this.getBinding().signInButton.setOnClickListener(new ViewClickHandler(this, 1));
   }

   static {
      NO_FLAGS = 0;
   }

   public static final class ViewModelFactoryProvider extends LambdaImpl implements Function0 {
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
