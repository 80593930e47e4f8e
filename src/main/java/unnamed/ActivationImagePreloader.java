package unnamed;

import android.content.Context;

public final class ActivationImagePreloader implements Action {
    public final Context context;

    public ActivationImagePreloader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void execute() {
        ImageLoader.preloadUrl(this.context, "https://assets.example/images/activation-steps/activate_account.png");
        ImageLoader.preloadUrl(this.context, "https://assets.example/images/activation-steps/deposit.png");
    }
}
