/*
 * A Runnable that hands a stored Typeface to the callback held by a CallbackRef when it runs.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResultRunnable implements Runnable {
    public final CallbackRef callbackRef;
    public final Typeface typeface;

    public TypefaceResultRunnable(CallbackRef callbackRef, Typeface typeface) {
        this.callbackRef = callbackRef;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        CallbackRef callbackRef = this.callbackRef;
        Typeface typeface = this.typeface;
        // The callback is read at run time rather than at construction and requires the ref to be
        // a CallbackHolder; if the callback is null by then, nothing is delivered.
        TypefaceCallback callback = ((CallbackHolder) callbackRef).callback;
        if (callback != null) {
            callback.onTypefaceRetrieved(typeface);
        }
    }
}
