/*
 * Decorates an optional TransformationMethod so that its output, or the raw text when there is no
 * wrapped method, is run through EmojiCompat.process once the emoji load state is 1. Focus changes
 * go to the wrapped method when one is present.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = charSequence;
        // Layout-editor previews get the untouched text and skip both the wrapped transformation
        // and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformation = transformationMethod.getTransformation(charSequence, view);
        }
        // only process emoji once the emoji data has loaded successfully
        return (transformation == null || EmojiCompat.get().getLoadState() != 1) ? transformation : EmojiCompat.get().process(transformation);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        // With no wrapped method, focus changes are ignored.
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
