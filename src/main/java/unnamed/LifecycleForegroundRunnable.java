/*
 * Runnable singleton that tells the chat SDK's lifecycle observer the app has come to the
 * foreground.
 */
package unnamed;

import com.fensanix.sdk.lifecycle.JivoLifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleForegroundRunnable implements Runnable {
    public static final LifecycleForegroundRunnable INSTANCE = new LifecycleForegroundRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        JivoLifecycleObserver jivoLifecycleObserver = ChatSdk.lifecycleObserver;
        // The observer must be set on ChatSdk before this runs; otherwise an
        // uninitialized-property error is thrown.
        if (jivoLifecycleObserver != null) {
            jivoLifecycleObserver.onForeground();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lifecycleObserver");
            throw null;
        }
    }
}
