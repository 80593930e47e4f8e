/*
 * Firebase component factory singleton whose create hands the container to the messaging
 * registrar. It also holds a helper that reads the view model store of a lazily supplied owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMessagingComponent implements ComponentFactory {
    public static final FirebaseMessagingComponent INSTANCE = new FirebaseMessagingComponent();

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseMessagingRegistrar.a(container);
    }

    // Resolves the view model store of a lazily provided owner
    public static ViewModelStore getViewModelStore(Lazy owner, String message) {
        // Reading the Lazy value forces the owner to be created, and a non-ViewModelStoreOwner
        // value throws ClassCastException; message is the error text if the store is null.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
        return viewModelStore;
    }
}
