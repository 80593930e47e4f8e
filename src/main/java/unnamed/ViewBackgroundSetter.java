/*
 * Callback that, when invoked, sets the background of the activity binding's contentView to the
 * drawable for R.color.background, then returns Unit.
 */
package unnamed;

import com.alvatra.bot.R;

public final class ViewBackgroundSetter extends LambdaImpl implements Function0<Unit> {
    public final MainActivity fragment;

    public ViewBackgroundSetter(MainActivity mainActivity) {
        super(0);
        this.fragment = mainActivity;
    }

    @Override
    public final Unit invoke() {
        // The binding is read from the activity at each invocation, not captured at construction.
        MainActivityBinding mainActivityBinding = this.fragment.binding;
        Intrinsics.c(mainActivityBinding);
        mainActivityBinding.contentView.setBackground(SystemServices.Api16Impl.getDrawable(this.fragment, R.color.background));
        return Unit.INSTANCE;
    }
}
