/*
 * Builds styled alert dialogs and tracks which of them is currently shown. Each create method
 * passes a new dialog through applyDialogStyle. That step sets its colors, clears custom views and
 * installs an on-show callback that records the dialog in currentFragment. Each dialog also gets a
 * condition lambda that returns true while that dialog is not the recorded one, as decided by
 * isNotAttached.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentDialogFactory {
    /**
     * Condition given to the first dialog; it returns true while the dialog passed in differs from
     * the one recorded as current.
     */
    final class FirstDialogCondition extends Lambda implements Function1 {
        FirstDialogCondition() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            AlertDialogContract alertDialogContract = (AlertDialogContract) o;
            Intrinsics.checkNotNullParameter(alertDialogContract, "it");
            return Boolean.valueOf(FragmentDialogFactory.isNotAttached(FragmentDialogFactory.this, alertDialogContract));
        }
    }

    /**
     * Same check as the other conditions, given to dialogs built for a FragmentManager.
     */
    final class ManagerDialogCondition extends Lambda implements Function1 {
        ManagerDialogCondition() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            AlertDialogContract alertDialogContract = (AlertDialogContract) o;
            Intrinsics.checkNotNullParameter(alertDialogContract, "it");
            return Boolean.valueOf(FragmentDialogFactory.isNotAttached(FragmentDialogFactory.this, alertDialogContract));
        }
    }

    /**
     * Same check as the other conditions, given to the second dialog type.
     */
    final class SecondDialogCondition extends Lambda implements Function1 {
        SecondDialogCondition() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            AlertDialogContract alertDialogContract = (AlertDialogContract) o;
            Intrinsics.checkNotNullParameter(alertDialogContract, "it");
            return Boolean.valueOf(FragmentDialogFactory.isNotAttached(FragmentDialogFactory.this, alertDialogContract));
        }
    }

    public final DialogBuilder applyDialogStyle(final DialogBuilder $this$applyDialogStyle) {
        $this$applyDialogStyle.setLayoutRes(com.alvatra.bot.R.color.dialogBackground);
        $this$applyDialogStyle.setTextColor2(com.alvatra.bot.R.color.dialogPassiveButtonBackground);
        $this$applyDialogStyle.setBackgroundTint(com.alvatra.bot.R.color.dialogActiveButtonBackground);
        $this$applyDialogStyle.clearCustomView2();
        $this$applyDialogStyle.clearCustomView();
        ((AlertDialogContract) $this$applyDialogStyle).setOnShowCallback(new AttachCurrentDialog($this$applyDialogStyle));
        return $this$applyDialogStyle;
    }

    /**
     * The result becomes false for a dialog once its own on-show callback has stored it as
     * currentFragment.
     */
    public static final boolean isNotAttached(FragmentDialogFactory fragmentDialogFactory, AlertDialogContract alertDialogContract) {
        return !alertDialogContract.isSameDialog(fragmentDialogFactory.currentFragment);
    }

    public final DialogBuilder createFirstDialog() {
        return applyDialogStyle(new AlertDialogFragment(new FirstDialogCondition()));
    }

    public final DialogBuilder createSecondDialog() {
        return applyDialogStyle(new DefaultButtonsDialog(new SecondDialogCondition()));
    }

    final class AttachCurrentDialog extends Lambda implements Function0 {
        final DialogBuilder $this_applyDialogStyle;

        AttachCurrentDialog(DialogBuilder dialogBuilder) {
            super(0);
            this.$this_applyDialogStyle = dialogBuilder;
        }

        @Override
        public final Object invoke() {
            // Overwrites the previous value, so only the most recently shown dialog counts as
            // attached.
            FragmentDialogFactory.this.currentFragment = (AlertDialogContract) this.$this_applyDialogStyle;
            return Unit.INSTANCE;
        }
    }

    /**
     * In this class it is written only by AttachCurrentDialog when a styled dialog shows, and it
     * is null until then.
     */
    public AlertDialogContract currentFragment;

    public final DialogBuilder createDialogForManager(FragmentManager fragmentManager, int requestCode) {
        return applyDialogStyle(new CenteredDialogFragment(fragmentManager, requestCode, new ManagerDialogCondition()));
    }
}
