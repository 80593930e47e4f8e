/*
 * Resolves a view's size for image loading and suspends until layout when the size is not known
 * yet. size first asks the default implementation. If that returns null, it registers a pre-draw
 * listener that resumes a cancellable continuation, and it removes the listener again on
 * cancellation. equals, hashCode and toString cover the view and the subtractPadding flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import coil.size.Size;

public final class RealViewSizeResolver<T extends View> implements ViewSizeResolver<T> {

    public final T view;
    public final boolean subtractPadding;

    public RealViewSizeResolver(T view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final Object size(Continuation2<? super Size> continuation) {
        // A non-null result means the size is already available, so it is returned at once without
        // suspending.
        Object result = ViewSizeResolver.DefaultImpls.getSize(this);
        if (result == null) {
            // The continuation wraps the intercepted caller, so the wait resumes through the
            // caller's dispatcher.
            CancellableContinuationImpl orNullCancellableContinuation = new CancellableContinuationImpl
                    (SerializationUtilsKt.intercepted(continuation), 1);
            orNullCancellableContinuation.initCancellability();
            ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
            SizePreDrawListener preDrawListener = new SizePreDrawListener(viewTreeObserver, orNullCancellableContinuation,
                    this);
            // The same observer is kept so that the listener is removed from the same tree it was
            // added to.
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
            // Cancelling the wait removes the listener, so a cancelled request leaves nothing
            // attached to the view.
            orNullCancellableContinuation.invokeOnCancellation(new RemoveListenerAction(viewTreeObserver, preDrawListener, this));
            // getResult either already holds a value or signals the caller to suspend.
            result = orNullCancellableContinuation.getResult();
        }
        return result;
    }

    @Override
    public final T getView() {
        return this.view;
    }

    @Override
    public final boolean getSubtractPadding() {
        return this.subtractPadding;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RealViewSizeResolver) {
            RealViewSizeResolver<?> realViewSizeResolver = (RealViewSizeResolver<?>) other;
            if (Intrinsics.areEqual(getView(), realViewSizeResolver.getView()) &&
                    getSubtractPadding() == realViewSizeResolver.getSubtractPadding()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = getView().hashCode() * 31;
        // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return hashCode + (getSubtractPadding() ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("RealViewSizeResolver(view=");
        builder.append(getView());
        builder.append(", subtractPadding=");
        builder.append(getSubtractPadding());
        builder.append(')');
        return builder.toString();
    }
}
