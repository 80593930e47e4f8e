package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static accessors that the inlined viewModels() lambdas call on their lazily resolved owner.
 */
public final class TypeCheckerContext {
    private TypeCheckerContext() {
    }

    /**
     * Forces the lazy owner. Anything other than a ViewModelStoreOwner fails the cast.
     */
    public static ViewModelStoreOwner getViewModel(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    /**
     * The store of the lazy owner; message labels the null check on the store.
     */
    public static ViewModelStore getViewModelStore(Lazy owner, String message) {
        ViewModelStore viewModelStore = getViewModel(owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
        return viewModelStore;
    }
}
