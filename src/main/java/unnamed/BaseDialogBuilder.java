/*
 * Fluent dialog builder that is itself a fragment: the chained setters only record options in one
 * TrimmedButtonDialogViews object and return this, and no view is touched until the fragment is
 * displayed. start asks the predicate whether this dialog may appear, runs the show callback and
 * adds the fragment to containerId in a back-stack transaction. onViewCreated then stores the
 * context and hands the recorded options to the contract helper's applyParams. dismiss2 clears the
 * running flag, runs the close callback and pops the back stack, which removes the fragment that
 * start added.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alvatra.bot.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseDialogBuilder extends BaseFragment implements AlertDialogContract {
    /**
     * Options written by the setters; created once in the constructor and returned by both
     * getParams and getBuilder, so the contract helper reads the very object the setters filled.
     */
    public TrimmedButtonDialogViews builder;
    public final int containerId;
    public final FragmentManager fragmentManager;
    /**
     * Gate that start calls with this dialog; when it returns false nothing is shown and the show
     * callback does not run.
     */
    public final Function1<AlertDialogContract, Boolean> predicate;
    /**
     * True from construction; start sets it again, dismiss2 clears it, and isActive reports it.
     */
    public boolean running;

    /**
     * Back-stack entry name that start uses when adding this fragment.
     */
    public abstract String getFragmentTag();

    /**
     * Copies the bound views into the builder; runs from onViewCreated.
     */
    public abstract void bindViews();

    @Override
    public final void prepareParams() {
        bindViews();
    }

    @Override
    public final TrimmedButtonDialogViews getParams() {
        return this.builder;
    }

    public BaseDialogBuilder(FragmentManager fragmentManager, int containerId, Function1<? super AlertDialogContract, Boolean> predicate) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Unchecked cast from the wildcard type; start only ever invokes it with this.
        this.predicate = (Function1<AlertDialogContract, Boolean>) predicate;
        this.builder = new TrimmedButtonDialogViews();
        this.running = true;
    }

    @Override
    public final boolean isActive() {
        return isRunning();
    }

    @Override
    public final boolean isSameDialog(AlertDialogContract alertDialogContract) {
        return AlertDialogContract.ButtonControllerHelper.isSameDialog(this, alertDialogContract);
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public final void registerHooks() {
        AlertDialogContract.ButtonControllerHelper.registerHooks(this);
    }

    @Override
    public final void bindClickListener(TextView textView, Function0<Unit> function0) {
        textView.setOnClickListener(new ButtonClickListener(this, function0));
    }

    public final TrimmedButtonDialogViews getBuilder() {
        return this.builder;
    }

    @Override
    public final void applyBackgroundTint() {
        // marginEnd, stored by setLayoutRes, is used here as a color resource id resolved through
        // requireContext, so this needs an attached fragment; when it is null the container keeps
        // its background.
        Number number = this.builder.marginEnd;
        if (number != null) {
            int color = number.intValue();
            this.builder.getMainContainer().setBackgroundColor(ContextCompat.getColor(requireContext(), color));
        }
    }

    @Override
    public final DialogBuilder setContext(Context context) {
        // The context is only null-checked and not stored; onViewCreated fills builder.context
        // from the fragment instead.
        Intrinsics.checkNotNullParameter(context, "context");
        return this;
    }

    @Override
    public final DialogBuilder setButtonList(List<Object> items) {
        getBuilder().subtitleParts = items;
        return this;
    }

    @Override
    public final DialogBuilder setItems(List<Object> parts) {
        getBuilder().titleParts = parts;
        return this;
    }

    @Override
    public final DialogBuilder setColor(int buttonColor, Integer passiveColor) {
        // A zero color leaves the previous button color in place, while the passive text color is
        // written even when null, clearing it.
        if (buttonColor != 0) {
            this.builder.buttonColor = buttonColor;
        }
        this.builder.passiveButtonTextColor = passiveColor;
        return this;
    }

    @Override
    public final DialogBuilder setIconWithTint(int subtitleColor, Integer iconColor) {
        this.builder.subtitleColor = subtitleColor;
        this.builder.iconResId = iconColor;
        return this;
    }

    @Override
    public final DialogBuilder setRetryAction(Function1<? super Continuation<? super Unit>, ? extends Object> retryCheckLogic, CoroutineScope scope, CoroutineContext launchContext) {
        // The retry button label is fixed to the try_again_text string resource.
        AlertDialogContract.ButtonControllerHelper.setRetryAction(this, R.string.try_again_text, retryCheckLogic, scope, launchContext);
        return this;
    }

    @Override
    public final DialogBuilder setPositiveAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.builder.onTitleClick = action;
        return this;
    }

    @Override
    public final DialogBuilder disableAutoDismiss() {
        this.builder.showIcon = false;
        return this;
    }

    @Override
    public final DialogBuilder clearCustomView2() {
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
    public final DialogBuilder addButtonWithResource(int buttonText, Function0<Unit> action) {
        AlertDialogContract.ButtonControllerHelper.addButtonWithResource(this, buttonText, action);
        return this;
    }

    @Override
    public final DialogBuilder setNonCancelable() {
        // Marks the options cancelable and then hides both the active button via show3 and the
        // passive button via disableCancelable.
        this.builder.isCancelable = true;
        show3();
        disableCancelable();
        return this;
    }

    @Override
    public final void dismiss2() {
        // running turns false before the close callback runs, so a callback that checks isActive
        // already sees the dialog as inactive.
        setRunning(false);
        Function0<Unit> onClose = getBuilder().onCloseClick;
        if (onClose != null) {
            onClose.invoke();
        }
        // Any exception from popBackStack is swallowed, so dismissal finishes quietly once the
        // callback has run.
        try {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.popBackStack();
        } catch (Exception e) {
        }
    }

    @Override
    public final DialogBuilder setOnShowCallback(Function0<Unit> onLoaded) {
        // Kept as onIconClick, which start invokes just before the fragment transaction.
        this.builder.onIconClick = onLoaded;
        return this;
    }

    @Override
    public final DialogBuilder setOnCloseCallback(Function0<Unit> action) {
        this.builder.onCloseClick = action;
        return this;
    }

    @Override
    public final DialogBuilder setTitle(SpannableString spannableString) {
        Intrinsics.checkNotNullParameter(spannableString, "spannableString");
        this.builder.subtitleText = spannableString;
        return this;
    }

    @Override
    public final DialogBuilder setMessage(String titleText) {
        // The plain string is wrapped as titleText, whereas setTitle writes its spannable into
        // subtitleText.
        this.builder.titleText = new SpannableString(titleText);
        return this;
    }

    @Override
    public final DialogBuilder setIcon(int iconResId) {
        getBuilder().titleColor = iconResId;
        return this;
    }

    @Override
    public final DialogBuilder setTextColor2(Integer iconColor) {
        getBuilder().marginTop = iconColor;
        return this;
    }

    @Override
    public final DialogBuilder setLayoutRes(Integer color) {
        getBuilder().marginEnd = color;
        return this;
    }

    @Override
    public final DialogBuilder setBackgroundTint(Integer textSize) {
        getBuilder().activeButtonTextColor = textSize;
        return this;
    }

    @Override
    public final DialogBuilder disableCancelable() {
        getBuilder().showPassiveButton = false;
        return this;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The fragment's context goes into the options before applyParams reads them, and the
        // superclass onViewCreated runs only after the options are applied.
        this.builder.context = getContext();
        AlertDialogContract.ButtonControllerHelper.applyParams(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void start() {
        // With a false predicate start has no effect: the running flag, the callback and the
        // fragment manager are all left untouched.
        if (this.predicate.invoke(this).booleanValue()) {
            setRunning(true);
            Function0<Unit> onIconClick = getBuilder().onIconClick;
            if (onIconClick != null) {
                onIconClick.invoke();
            }
            FragmentManager fragmentManager = this.fragmentManager;
            // Adds this fragment into containerId with no tag.
            String fragmentTag = getFragmentTag();
            // Added to the back stack under fragmentTag, which lets the pop in dismiss2 remove
            // this fragment.
            fragmentManager.beginTransaction().add(this.containerId, this).addToBackStack(fragmentTag).commit();
        }
    }
}
