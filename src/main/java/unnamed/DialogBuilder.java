package unnamed;

import android.content.Context;
import android.text.SpannableString;

import java.util.List;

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
            return dialogBuilder.setTitle(i, null);
        }

        /**
         * As with setTitle$default, the extra arguments are ignored and null is always passed.
         */
        public static DialogBuilder setButton$default(DialogBuilder dialogBuilder, int i, Integer num, int i2, Object obj) {
            return dialogBuilder.setButton(i, null);
        }
    }

    DialogBuilder bindTo(ParamFunction paramFunction, CoroutineScope coroutineScope, LaunchContext launchContext);

    DialogBuilder cancel();

    DialogBuilder clear();

    void dismiss();

    DialogBuilder reset();

    DialogBuilder setButton(int i, Integer num);

    DialogBuilder setCanceledOnTouchOutside();

    DialogBuilder setContext(Context context);

    DialogBuilder setIcon(int i);

    DialogBuilder setIconRes(Integer num);

    DialogBuilder setIconTint(Integer num);

    DialogBuilder setItems(List<? extends Object> list);

    DialogBuilder setMessage(String str);

    DialogBuilder setMultiChoiceItems(List<? extends Object> list);

    DialogBuilder setNegativeAction(int i, Function0<Unit> function0);

    DialogBuilder setNeutralAction(int i, Function0<Unit> function0);

    DialogBuilder setOnDismiss(Function0<Unit> function0);

    DialogBuilder setPositiveAction(Function0<Unit> function0);

    DialogBuilder setTitle(int i, Integer num);

    DialogBuilder setTitleColor(Integer num);

    DialogBuilder setTitleSpannable(SpannableString spannableString);

    void start();

    DialogBuilder show();

    DialogBuilder useDarkTheme();
}
