/*
 * Draws the background of an appcompat ActionBarContainer by delegating to whichever of the
 * container's drawables fit its current mode. In split mode only the split background is drawn.
 * Otherwise the main background is drawn, followed by the stacked background on top when the
 * container is stacked. The outline is taken from the main background, and calls that set alpha or
 * a color filter are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {

	public final ActionBarContainer container;

	public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
		this.container = actionBarContainer;
	}

	@Override
	public void draw(Canvas canvas) {
		ActionBarContainer actionBarContainer = this.container;
		if (actionBarContainer.mIsSplit) {
			if (actionBarContainer.mSplitBackground != null) {
				actionBarContainer.mSplitBackground.draw(canvas);
			}
		} else {
			if (actionBarContainer.mBackground != null) {
				actionBarContainer.mBackground.draw(canvas);
			}
			ActionBarContainer actionBarContainer2 = this.container;
			// Drawn after the main background so that it appears on top of it.
			if (actionBarContainer2.mStackedBackground != null && actionBarContainer2.mIsStacked) {
				actionBarContainer2.mStackedBackground.draw(canvas);
			}
		}
	}

	@Override
	public void getOutline(Outline outline) {
		ActionBarContainer actionBarContainer = this.container;
		if (actionBarContainer.mIsSplit) {
			if (actionBarContainer.mSplitBackground != null) {
				actionBarContainer.mBackground.getOutline(outline);
			}
		} else {
			if (actionBarContainer.mBackground != null) {
				actionBarContainer.mBackground.getOutline(outline);
			}
		}
	}

	@Override
	public int getOpacity() {
		// Returns 0, which Drawable treats as unknown opacity.
		return 0;
	}

	@Override
	public void setAlpha(int i2) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}
}
