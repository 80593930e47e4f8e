package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Registration and login fragment whose view model is made with the injected ViewModelFactory.
 */
public final class AlertDialogViewModelFragment 
extends RegistrationAndLoginFragment<RegistrationAndLoginViewModel2> {

   public final ViewModelFactory viewModelFactory;
   
   public AlertDialogViewModelFragment(
		   ViewModelFactory viewModelFactory, 
		   BindingProvider bindingProvider, 
		   FragmentDialogFactory customAlertDialog, 
		   ResourceProvider resourceProvider, 
		   RegisterDialogs registerDialogs, 
		   RegisterViewModel socialLoginWithWebView, 
		   SocialRegisterWithWebView socialRegisterWithWebView, 
		   SocialLoginLoadingUseCase socialLoginLoadingUseCase, 
		   BackPressedProvider activityOnBackPressedProvider, 
		   FragmentDialogFactory alertDialog) {
      
	  // Java requires super first, so the base class receives the arguments before the null checks
	  // below run.
	  super(bindingProvider, 
      customAlertDialog,
      resourceProvider, 
      registerDialogs, 
      socialLoginWithWebView, 
      socialRegisterWithWebView,  
      socialLoginLoadingUseCase,  
      activityOnBackPressedProvider,  
      alertDialog);
      
      gi5.f(viewModelFactory, "viewModelFactory");
      gi5.f(bindingProvider, "bindingProvider");
      gi5.f(customAlertDialog, "customAlertDialog");
      gi5.f(resourceProvider, "resourceProvider");
      gi5.f(registerDialogs, "registerDialogs");
      gi5.f(socialLoginWithWebView, "socialLoginWithWebView");
      gi5.f(socialRegisterWithWebView, "socialRegisterWithWebView");
      gi5.f(socialLoginLoadingUseCase, "socialLoginLoadingUseCase");
      gi5.f(activityOnBackPressedProvider, "activityOnBackPressedProvider");
      gi5.f(alertDialog, "alertDialog");
      this.viewModelFactory = viewModelFactory;
   }

   /**
    * Wires the getters below into createViewModelLazy; this fragment is the store owner they
    * resolve.
    */
   @Override
   public final ValueHolder2<RegistrationAndLoginViewModel2> e() {
      
      final class ViewModelFactoryGetter extends LambdaImpl implements a02 {
		@Override
		public final Object b() {
			// Reads the field on each call; being final, it holds the factory set in the
			// constructor.
			return AlertDialogViewModelFragment.this.viewModelFactory;
		}
		ViewModelFactoryGetter() {
	         super(0);
	      }
	   }
	   final class FragmentGetter extends LambdaImpl implements a02 {
		private final Fragment fragment;

		FragmentGetter(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object b() {
			return fragment;
		}
	  }
	  final class StoreOwnerGetter extends LambdaImpl implements a02 {
		private final a02 fragmentGetter;

		StoreOwnerGetter(a02 fragmentGetter) {
			super(0);
			this.fragmentGetter = fragmentGetter;
		}

		@Override
		public final Object b() {
			// The cast fails with ClassCastException if the fragment is not a StoreOwner.
			return (StoreOwner) fragmentGetter.b();
		}
			
	  }
	  final class StoreGetter extends LambdaImpl implements a02 {
		private final ValueHolder2 owner;

		StoreGetter(ValueHolder2 owner) {
			super(0);
			this.owner = owner;
		}

		@Override
		public final Object b() {
			return FirebaseMessagingComponent.getViewModelStore2(owner, "owner.viewModelStore");
		}
		
	  }
	  final class ExtrasGetter extends LambdaImpl implements a02 {
		private final ValueHolder2 owner;

		ExtrasGetter(ValueHolder2 owner) {
			super(0);
			this.owner = owner;
		}

		// Falls back to empty extras when the owner supplies none.
		@Override
		public final Object b() {
			StoreOwner storeOwner = TypeCheckerContext.getViewModel(owner);
			ViewModelExtras extras = null;
			CreationExtrasOwner extrasOwner;
			if (storeOwner instanceof CreationExtrasOwner) {
				extrasOwner = (CreationExtrasOwner) storeOwner;
			} else {
				extrasOwner = null;
			}
			if (extrasOwner != null) {
				extras = extrasOwner.getDefaultViewModelCreationExtras();
			}
			return extras == null ? ViewModelExtras.EmptyExtras.INSTANCE : extras;
		}
	  }
	  
      ViewModelFactoryGetter viewModelFactoryGetter = new ViewModelFactoryGetter();
      
      FragmentGetter fragmentGetter = new FragmentGetter(this);
      
      StoreOwnerGetter storeOwnerGetter = new StoreOwnerGetter(fragmentGetter);
      
      // One owner holder is shared by the store and extras getters, so both resolve the same
      // owner.
      ValueHolder2 owner = LazyBuilder.a(3, storeOwnerGetter);
      
      StoreGetter storeGetter = new StoreGetter(owner);
      
      ExtrasGetter extrasGetter = new ExtrasGetter(owner);
      
      // RegistrationAndLoginViewModel2 is the class requested; it must match the fragment's type
      // parameter.
      return TypeCheckerContext.createViewModelLazy(this, 
    		  wt4.a(RegistrationAndLoginViewModel2.class), 
    		  storeGetter, 
    		  extrasGetter, 
    		  viewModelFactoryGetter);
   }
}
