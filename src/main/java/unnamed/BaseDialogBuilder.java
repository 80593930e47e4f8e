package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.alvatra.bot.R;

import java.util.List;

/**
 * A dialog shown as a fragment added into containerId. The setters only record state in builder,
 * returning this for chaining. setupViews applies that state once the view exists.
 */
public abstract class BaseDialogBuilder extends BaseFragment implements AlertDialogContract {
    public TrimmedButtonDialogViews builder;
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final ParamFunction<AlertDialogContract, Boolean> predicate;
    /**
     * Starts true at construction. start sets it again and dismiss2 clears it. isActive reports
     * it.
     */
    public boolean running;

    public abstract String getFragmentTag();

    public BaseDialogBuilder(FragmentManager fragmentManager, int containerId, ParamFunction<? super AlertDialogContract, Boolean> predicate) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.predicate = (ParamFunction<AlertDialogContract, Boolean>) predicate;
        this.builder = new TrimmedButtonDialogViews();
        this.running = true;
    }

    @Override
    public final boolean isActive() {
        return isRunning();
    }

    @Override
    public final boolean isDuplicate(AlertDialogContract alertDialogContract) {
        return AlertDialogContract.ButtonControllerHelper.isDuplicate(this, alertDialogContract);
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public final void show2() {
        AlertDialogContract.ButtonControllerHelper.show(this);
    }

    @Override
    public final void bindOnClick(TextView textView, Function0<Unit> function0) {
        textView.setOnClickListener(new ButtonClickListener(this, function0, 0));
    }

    @Override
    public final TrimmedButtonDialogViews getBuilder() {
        return this.builder;
    }

    @Override
    public final void applyBackgroundColor() {
        // With no background color set, the main container keeps its current background.
        Number number = this.builder.backgroundColor;
        if (number != null) {
            int color = number.intValue();
            this.builder.getMainContainer().setBackgroundColor(LifecycleScopes.getColor(this, color));
        }
    }

    @Override
    public final DialogBuilder setContext(Context context) {
        // The context is only null-checked here. The builder takes its context from the fragment
        // in onViewCreated.
        Intrinsics.f(context, "context");
        return this;
    }

    @Override
    public final DialogBuilder setItems(List<? extends Object> items) {
        getBuilder().subtitleParts = items;
        return this;
    }

    @Override
    public final DialogBuilder setOptions(List<? extends Object> parts) {
        getBuilder().titleParts = parts;
        return this;
    }

    @Override
    public final DialogBuilder setTextStyle(int buttonColor, Integer passiveColor) {
        // A zero leaves the existing button color. The passive color is always replaced, null
        // included.
        if (buttonColor != 0) {
            this.builder.buttonColor = buttonColor;
        }
        this.builder.passiveButtonTextColor = passiveColor;
        return this;
    }

    @Override
    public final DialogBuilder setStyle(int subtitleColor, Integer iconColor) {
        this.builder.subtitleColor = subtitleColor;
        this.builder.iconColor = iconColor;
        return this;
    }

    @Override
    public final DialogBuilder setRetryAction(ParamFunction retryCheckLogic, LaunchScope scope, LaunchContext launchContext) {
        AlertDialogContract.ButtonControllerHelper.setRetryAction(this, R.string.try_again_text, retryCheckLogic, scope, launchContext);
        return this;
    }

    @Override
    public final DialogBuilder setPrimaryAction(Function0<Unit> action) {
        Intrinsics.f(action, "action");
        this.builder.onTitleClick = action;
        return this;
    }

    @Override
    public final DialogBuilder disableShadow() {
        this.builder.showIcon = false;
        return this;
    }

    @Override
    public final DialogBuilder cancel() {
        this.builder.marginStart = null;
        return this;
    }

    @Override
    public final DialogBuilder clearCustomView() {
        this.builder.paddingBottom = null;
        return this;
    }

    @Override
    public final DialogBuilder show3() {
        getBuilder().showActiveButton = false;
        return this;
    }

    @Override
    public final DialogBuilder addButton(int buttonText, Function0<Unit> action) {
        AlertDialogContract.ButtonControllerHelper.addButton(this, buttonText, action);
        return this;
    }

    @Override
    public final DialogBuilder addActionButton(int buttonText, Function0<Unit> action) {
        AlertDialogContract.ButtonControllerHelper.addActionButton(this, buttonText, action);
        return this;
    }

    @Override
    public final DialogBuilder setLocked() {
        // Sets cancelable and hides both the active and the passive button through show3 and
        // disableAnimation.
        this.builder.cancelable = true;
        show3();
        disableAnimation();
        return this;
    }

    @Override
    public final void dismiss2() {
        // running is cleared and onCloseClick runs before the pop is requested, so the callback
        // already sees isActive as false.
        setRunning(false);
        Function0<Unit> onClose = getBuilder().onCloseClick;
        if (onClose != null) {
            onClose.invoke();
        }
        try {
            FragmentManager fragmentManager = this.fragmentManager;
            // Pops the top back-stack entry. enqueueAction without state loss throws once the
            // FragmentManager has saved its state, and that exception is ignored here.
            fragmentManager.enqueueAction(fragmentManager.new PopBackStackState(null, -1, 0), false);
        } catch (Exception e) {
        }
    }

    @Override
    public final DialogBuilder setOnStartAction(Function0<Unit> onLoaded) {
        this.builder.onIconClick = onLoaded;
        return this;
    }

    @Override
    public final DialogBuilder setOnCancelAction(Function0<Unit> action) {
        this.builder.onCloseClick = action;
        return this;
    }

    @Override
    public final DialogBuilder setMessage(SpannableString spannableString) {
        Intrinsics.f(spannableString, "spannableString");
        this.builder.subtitleText = spannableString;
        return this;
    }

    @Override
    public final DialogBuilder setTitleText(String titleText) {
        this.builder.titleText = new SpannableString(titleText);
        return this;
    }

    @Override
    public final DialogBuilder setIcon(int iconResId) {
        getBuilder().iconResId = iconResId;
        return this;
    }

    @Override
    public final DialogBuilder setSecondaryColor(Integer iconColor) {
        getBuilder().marginTop = iconColor;
        return this;
    }

    @Override
    public final DialogBuilder setBackgroundColor2(Integer color) {
        getBuilder().backgroundColor = color;
        return this;
    }

    @Override
    public final DialogBuilder setTextSize(Integer textSize) {
        getBuilder().marginEnd = textSize;
        return this;
    }

    @Override
    public final DialogBuilder disableAnimation() {
        getBuilder().showPassiveButton = false;
        return this;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        // The context must be set before setupViews builds the views.
        this.builder.context = getContext();
        AlertDialogContract.ButtonControllerHelper.setupViews(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void start() {
        // If the predicate rejects this dialog, nothing is shown and running is left unchanged.
        if (this.predicate.convert(this).booleanValue()) {
            setRunning(true);
            // onIconClick, set by setOnStartAction, runs before the fragment transaction is built.
            Function0<Unit> onIconClick = getBuilder().onIconClick;
            if (onIconClick != null) {
                onIconClick.invoke();
            }
            FragmentManager fragmentManager = this.fragmentManager;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // Op 1 adds this fragment into containerId with no tag.
            transaction.doAddOp(this.containerId, this, null, 1);
            String fragmentTag = getFragmentTag();
            // This mirrors addToBackStack with fragmentTag as the entry name, which lets the pop
            // in dismiss2 remove this fragment.
            if (transaction.mAllowAddToBackStack) {
                transaction.mAddToBackStack = true;
                transaction.mName = fragmentTag;
                transaction.j();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }
}
