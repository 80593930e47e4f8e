/*
 * Preloads the two activation-step illustrations. It passes their fixed URLs to
 * ImageLoader.preloadUrl one after the other, using the context given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ActivationImagePreloader implements ImagesPreloader {
    /**
     * Where the activation steps' illustrations are.
     */
    public final String activationStepsPath = "https://assets.example/images/activation-steps/";

    public final Context context;

    public ActivationImagePreloader(Context context) {
        // A null context fails here with Kotlin's null-parameter exception, before any image
        // request is made.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void preloadImages() {
        ImageLoader.preloadUrl(this.context, "https://assets.example/images/activation-steps/activate_account.png");
        ImageLoader.preloadUrl(this.context, "https://assets.example/images/activation-steps/deposit.png");
    }
}
