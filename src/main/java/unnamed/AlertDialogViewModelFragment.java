/*
 * Registration-and-login fragment whose view model is created lazily through an injected
 * ViewModelFactory. The constructor passes the shared dependencies up to
 * RegistrationAndLoginFragment and keeps only the factory. viewModelLazy builds a chain of
 * zero-argument functions for androidx createViewModelLazy. One supplies the factory and one
 * supplies this fragment. One casts the fragment to a ViewModelStoreOwner held in a Lazy, and two
 * read the store and the creation extras from that same Lazy. Nothing runs until the returned Lazy
 * is first read; then the owner, store, extras and factory are resolved, and the view model is
 * created or taken from the store.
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

public final class AlertDialogViewModelFragment 
extends RegistrationAndLoginFragment<RegistrationAndLoginViewModelImpl> {

   /**
    * ViewModelFactoryGetter reads this field when the view model Lazy asks for a factory. It is a
    * field so that the getter can still reach the factory after construction.
    */
   public final ViewModelFactory viewModelFactory;
   
   public AlertDialogViewModelFragment(
		   ViewModelFactory viewModelFactory, 
		   RegistrationLoginViews bindingProvider, 
		   FragmentDialogFactory customAlertDialog, 
		   ResourceProvider resourceProvider, 
		   RegisterDialogs registerDialogs, 
		   RegisterViewModel socialLoginWithWebView, 
		   SocialRegisterWithWebView socialRegisterWithWebView, 
		   SocialLoginLoadingUseCase socialLoginLoadingUseCase, 
		   BackPressedProvider activityOnBackPressedProvider, 
		   FragmentDialogFactory alertDialog) {
      
	  super(bindingProvider, 
      customAlertDialog,
      resourceProvider, 
      registerDialogs, 
      socialLoginWithWebView, 
      socialRegisterWithWebView,  
      socialLoginLoadingUseCase,  
      activityOnBackPressedProvider,  
      alertDialog);
      
      // These checks run only after the superclass constructor has already received the arguments,
      // because Java requires the super call to come first. A null argument therefore fails here
      // only if the parent accepted it.
      Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
      Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
      Intrinsics.checkNotNullParameter(customAlertDialog, "customAlertDialog");
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      Intrinsics.checkNotNullParameter(registerDialogs, "registerDialogs");
      Intrinsics.checkNotNullParameter(socialLoginWithWebView, "socialLoginWithWebView");
      Intrinsics.checkNotNullParameter(socialRegisterWithWebView, "socialRegisterWithWebView");
      Intrinsics.checkNotNullParameter(socialLoginLoadingUseCase, "socialLoginLoadingUseCase");
      Intrinsics.checkNotNullParameter(activityOnBackPressedProvider, "activityOnBackPressedProvider");
      Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
      this.viewModelFactory = viewModelFactory;
   }

   @Override
   public final Lazy<RegistrationAndLoginViewModelImpl> viewModelLazy() {
      
      // Reads the factory from the field when it is called, so the factory is fetched only when
      // createViewModelLazy actually needs to build the view model.
      final class ViewModelFactoryGetter extends Lambda implements Function0 {
		@Override
		public final Object invoke() {
			return AlertDialogViewModelFragment.this.viewModelFactory;
		}
		ViewModelFactoryGetter() {
	         super(0);
	      }
	   }
	   // Returns the fragment captured at construction. It is the first link in the chain that
	   // yields the store owner.
	   final class FragmentGetter extends Lambda implements Function0 {
		private final Fragment fragment;

		FragmentGetter(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			return fragment;
		}
	  }
	  // The cast requires the supplied object to be a ViewModelStoreOwner; an androidx Fragment is
	  // one, so the cast holds for this fragment.
	  final class StoreOwnerGetter extends Lambda implements Function0 {
		private final Function0 fragmentGetter;

		StoreOwnerGetter(Function0 fragmentGetter) {
			super(0);
			this.fragmentGetter = fragmentGetter;
		}

		@Override
		public final Object invoke() {
			return (ViewModelStoreOwner) fragmentGetter.invoke();
		}
			
	  }
	  // Reads the store through the shared owner Lazy, so the owner is resolved once and reused by
	  // both the store and extras getters.
	  final class StoreGetter extends Lambda implements Function0 {
		private final Lazy owner;

		StoreGetter(Lazy owner) {
			super(0);
			this.owner = owner;
		}

		@Override
		public final Object invoke() {
			return TypeCheckerContext.getViewModelStore(owner, "owner.viewModelStore");
		}
		
	  }
	  final class ExtrasGetter extends Lambda implements Function0 {
		private final Lazy owner;

		ExtrasGetter(Lazy owner) {
			super(0);
			this.owner = owner;
		}

		// Falls back to empty extras when the owner supplies none.
		@Override
		public final Object invoke() {
			ViewModelStoreOwner storeOwner = TypeCheckerContext.getViewModel(owner);
			CreationExtras extras = null;
			HasDefaultViewModelProviderFactory extrasOwner;
			if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
				extrasOwner = (HasDefaultViewModelProviderFactory) storeOwner;
			} else {
				extrasOwner = null;
			}
			if (extrasOwner != null) {
				extras = extrasOwner.getDefaultViewModelCreationExtras();
			}
			return extras == null ? CreationExtras.Empty.INSTANCE : extras;
		}
	  }
	  
      ViewModelFactoryGetter viewModelFactoryGetter = new ViewModelFactoryGetter();
      
      FragmentGetter fragmentGetter = new FragmentGetter(this);
      
      StoreOwnerGetter storeOwnerGetter = new StoreOwnerGetter(fragmentGetter);
      
      // LazyThreadSafetyMode.NONE computes the owner once on first access without locking, so two
      // threads reading it for the first time at once could each compute it.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerGetter);
      
      StoreGetter storeGetter = new StoreGetter(owner);
      
      // StoreGetter and ExtrasGetter share this one owner Lazy, so the store and the extras always
      // come from the same owner.
      ExtrasGetter extrasGetter = new ExtrasGetter(owner);
      
      // RegistrationAndLoginViewModelImpl is the class requested; it must match the fragment's type
      // parameter.
      return FragmentViewModelLazyKt.createViewModelLazy(this, 
    		  Reflection.getOrCreateKotlinClass(RegistrationAndLoginViewModelImpl.class), 
    		  storeGetter, 
    		  extrasGetter, 
    		  viewModelFactoryGetter);
   }
}
