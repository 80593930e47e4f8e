/*
 * Turns single taps on a RecyclerView item into a language choice. For each event passed to c, it
 * finds the view under the touch and feeds the event to a GestureDetector whose SingleTapListener
 * reports tap-ups. On a tap it looks up the item's language by adapter position, passes it to the
 * picker's onLanguageSelected and applies its locale. Methods a and b do nothing beyond argument
 * checks.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public final class RecyclerTapDetector implements RecyclerView.q {
    public GestureDetector gestureDetector;

    public final TapListener listener;

    public RecyclerTapDetector(Context context, TapListener onTapListener) {
        listener = onTapListener;
        gestureDetector = new GestureDetector(context, new SingleTapListener());
    }

    @Override
    public final boolean c(RecyclerView rv, MotionEvent e) {
        View childView = null;

        Checks.checkParam(rv, "view");
        Checks.checkParam(e, "e");

        float x = e.getX();
        float y = e.getY();

        // Views are tested from the highest index down and the first hit wins; bounds include the
        // view's translation and its edges.
        for (int i = rv.k.e() - 1; 0 <= i; --i) {
            View child = rv.k.d(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= tx + child.getLeft() && x <= tx + child.getRight()
                    && y >= ty + child.getTop() && y <= ty + child.getBottom()) {
                childView = child;
                break;
            }
        }

        // Because of short-circuiting, the detector only sees events that land on a view, and it
        // is skipped when listener is null.
        if (childView != null && listener != null && this.gestureDetector.onTouchEvent(e)) {
            TapListener listener = this.listener;
            RecyclerView.a0 holder = RecyclerView.L(childView);
            int position = holder != null ? holder.e() : -1;
            // Selects the tapped language and applies its locale
            LanguagePicker picker = (LanguagePicker) ((LanguageTapHandler) listener).picker;
            Checks.checkParam(picker, "this$0");
            Language language = (Language) picker.languageAdapter.languages.get(position);
            ParamFunction onLanguageSelected = picker.onLanguageSelected;
            Checks.checkValue(language, "lang");
            onLanguageSelected.convert(language);
            picker.localeApplier.apply(new Locale(language.code));
        }

        // Returns false in every case, including after a handled tap.
        return false;
    }

    @Override
    public final void a(RecyclerView rv, MotionEvent e) {
        Checks.checkParam(rv, "rv");
        Checks.checkParam(e, "e");
    }

    @Override
    public final void b() {
    }

    public interface TapListener {
    }
}
