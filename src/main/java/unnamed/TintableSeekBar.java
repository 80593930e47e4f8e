/*
 * SeekBar that hands tick-mark handling to a SeekBarHelper. The helper loads its attributes during
 * construction. The view then keeps the helper's tick mark drawable in step with its own drawable
 * state and draws the marks after the normal bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.alvatra.bot.R;

/**
 * A {@link SeekBar} whose tick mark drawable follows the view's drawable state.
 */
public final class TintableSeekBar extends SeekBar {

    public final SeekBarHelper helper;

    public TintableSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        helper = new SeekBarHelper(this);
        // Uses the same default style attribute as the superclass constructor, so the helper reads
        // attributes under the same style.
        helper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final SeekBarHelper helper = this.helper;
        final Drawable tickMark = helper.tickMark;
        if (tickMark != null && tickMark.isStateful()) {
            // setState returns true only when the drawable may look different, so a redraw is
            // requested only then.
            if (tickMark.setState(helper.seekBar.getDrawableState()))
                helper.seekBar.invalidateDrawable(tickMark);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable tickMark = helper.tickMark;
        // Lets the tick mark skip any state animation, as the rest of the view does.
        if (tickMark != null) tickMark.jumpToCurrentState();
    }

    @Override
    public final synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the superclass, so the tick marks paint over whatever the bar has drawn.
        helper.drawTickMarks(canvas);
    }
}
