package unnamed;

import android.content.Context;
import android.text.SpannableString;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Most calls return the builder so they can be chained; dismiss and start return nothing.
 */
public interface DialogBuilder {

    final class DefaultImpls {
        /**
         * The Integer, mask and Object arguments are ignored, and null is always passed as the
         * second argument.
         */
        public static DialogBuilder setTitle$default(DialogBuilder dialogBuilder, int i, Integer num, int i2, Object obj) {
            return dialogBuilder.setIconWithTint(i, null);
        }

        /**
         * As with setTitle$default, the extra arguments are ignored and null is always passed.
         */
        public static DialogBuilder setButton$default(DialogBuilder dialogBuilder, int i, Integer num, int i2, Object obj) {
            return dialogBuilder.setColor(i, null);
        }

        /**
         * Sets the title resource; titleColor is used unless bit 2 of mask is set.
         */
        public static DialogBuilder withTitle(DialogBuilder dialogBuilder, int titleRes, Integer titleColor, int mask, Object marker) {
            return dialogBuilder.setIconWithTint(titleRes, (mask & 2) != 0 ? null : titleColor);
        }

        /**
         * Sets the description resource; descriptionColor is used unless bit 2 of mask is set.
         */
        public static DialogBuilder withDescription(DialogBuilder dialogBuilder, int descriptionRes, Integer descriptionColor, int mask, Object marker) {
            return dialogBuilder.setColor(descriptionRes, (mask & 2) != 0 ? null : descriptionColor);
        }
    }

    /**
     * Runs action when the user cancels the dialog (back key or a touch outside).
     */
    DialogBuilder setPositiveAction(Function0<Unit> action);

    DialogBuilder clearCustomView();

    /**
     * Neither the back key nor a touch outside closes the dialog.
     */
    DialogBuilder setNonCancelable();

    /**
     * Title as plain text (used when no title resource is set).
     */
    DialogBuilder setMessage(String message);

    /**
     * Colour resource that tints the dialog's background.
     */
    DialogBuilder setLayoutRes(Integer backgroundColor);

    /**
     * Description as text (used when no description resource is set).
     */
    DialogBuilder setTitle(SpannableString description);

    /**
     * Title string resource, and the colour resource of the title text (null keeps the layout's).
     */
    DialogBuilder setIconWithTint(int titleRes, Integer titleColor);

    /**
     * Runs callback when the dialog is started.
     */
    DialogBuilder setOnShowCallback(Function0<Unit> callback);

    /**
     * A touch outside no longer closes the dialog.
     */
    DialogBuilder show3();

    /**
     * The back key no longer closes the dialog.
     */
    DialogBuilder disableCancelable();

    DialogBuilder clearCustomView2();

    /**
     * Description string resource (0 keeps the current one), and the colour resource of the
     * description text.
     */
    DialogBuilder setColor(int descriptionRes, Integer descriptionColor);

    /**
     * The buttons no longer close the dialog after their action.
     */
    DialogBuilder disableAutoDismiss();

    /**
     * Format arguments of the title resource.
     */
    DialogBuilder setButtonList(List<Object> titleArgs);

    DialogBuilder setIcon(int iconRes);

    /**
     * Colour resource of the passive button.
     */
    DialogBuilder setTextColor2(Integer passiveButtonColor);

    /**
     * Runs callback when the dialog is closed through dismiss2.
     */
    DialogBuilder setOnCloseCallback(Function0<Unit> callback);

    /**
     * Format arguments of the description resource.
     */
    DialogBuilder setItems(List<Object> descriptionArgs);

    DialogBuilder setContext(Context context);

    /**
     * The active (main) button: its label and what it does.
     */
    DialogBuilder addButton(int titleRes, Function0<Unit> action);

    /**
     * Colour resource of the active button.
     */
    DialogBuilder setBackgroundTint(Integer activeButtonColor);

    /**
     * The passive (secondary) button: its label and what it does.
     */
    DialogBuilder addButtonWithResource(int titleRes, Function0<Unit> action);

    /**
     * Shows the dialog if its start condition allows it.
     */
    void start();

    /**
     * Closes the dialog from code.
     */
    void dismiss2();
}
