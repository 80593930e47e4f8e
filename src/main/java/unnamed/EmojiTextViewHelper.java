/*
 * Controls whether a TextView gets emoji processing. It does this by adding or removing an
 * EmojiInputFilter in the view's input filters and by wrapping or unwrapping its
 * TransformationMethod in an EmojiTransformationMethod. The public helper is a
 * GuardedHelperInternal, which forwards each call to an EnabledHelperInternal unless shouldSkip()
 * is true; in that case inputs come back unchanged and only the enabled flag is updated.
 * HelperInternal's own method bodies throw a NullPointerException, so only the subclass overrides
 * are meant to run. The enabled flag lives in the inner helper and is read by both classes.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final HelperInternal helper;

    /**
     * textView is passed to NullChecks.checkNotNull before use. The guard and its inner helper are
     * then built around the same view, and the inner helper starts with enabled set to true.
     */
    public EmojiTextViewHelper(TextView textView) {
        NullChecks.checkNotNull(textView, "textView cannot be null");
        this.helper = new GuardedHelperInternal(textView);
    }

    public static final class EnabledHelperInternal extends HelperInternal {
        /**
         * There is one filter instance per helper. The enabled branch of filter() looks for this
         * exact instance by reference, so an EmojiInputFilter created elsewhere is not treated as
         * already present.
         */
        public final EmojiInputFilter emojiInputFilter;
        public boolean enabled;
        public final TextView textView;

        public EnabledHelperInternal(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiInputFilter = new EmojiInputFilter(textView);
        }

        /**
         * When disabled, returns a new array without any EmojiInputFilter, whichever instance it
         * is, or the same array if none was found. When enabled, returns the same array if this
         * helper's filter is already there, or else a copy with that filter appended at the end.
         */
        @Override
        public final InputFilter[] filter(InputFilter[] inputFilterArr) {
            int i = 0;
            if (!this.enabled) {
                // Strip every emoji filter from the array
                SparseArray sparseArray = new SparseArray(1);
                // Records the index of every emoji filter. Keying the SparseArray by position lets
                // the copy loop below test each slot with indexOfKey.
                for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                    if (inputFilterArr[i2] instanceof EmojiInputFilter) {
                        sparseArray.put(i2, inputFilterArr[i2]);
                    }
                }
                if (sparseArray.size() != 0) {
                    int length = inputFilterArr.length;
                    // Example: five filters with emoji filters at indexes 1 and 3 give a new array
                    // of length 3 that holds the filters from indexes 0, 2 and 4, in their
                    // original order.
                    InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
                    int i3 = 0;
                    while (i < length) {
                        if (sparseArray.indexOfKey(i) < 0) {
                            inputFilterArr2[i3] = inputFilterArr[i];
                            i3++;
                        }
                        i++;
                    }
                    return inputFilterArr2;
                }
                return inputFilterArr;
            }
            // Append the emoji filter unless it is already present
            int length2 = inputFilterArr.length;
            for (int i4 = 0; i4 < length2; i4++) {
                if (inputFilterArr[i4] == this.emojiInputFilter) {
                    return inputFilterArr;
                }
            }
            // Example: two existing filters give a three-slot array that has this helper's filter
            // in slot 2.
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
            inputFilterArr3[length2] = this.emojiInputFilter;
            return inputFilterArr3;
        }

        /**
         * Acts only when called with true, and then only reapplies the transformation wrapper.
         * Calling it with false does nothing, and it never changes the enabled flag.
         */
        @Override
        public final void setEnabled(boolean z) {
            if (z) {
                this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
            }
        }

        /**
         * The flag is set first because wrapTransformationMethod and filter both read it. The
         * TextView's transformation method and filters are then rebuilt so they match the new
         * state.
         */
        @Override
        public final void setEnabledInternal(boolean z) {
            this.enabled = z;
            this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
            this.textView.setFilters(filter(this.textView.getFilters()));
        }

        /**
         * When enabled, wraps the method unless it is already an EmojiTransformationMethod or a
         * PasswordTransformationMethod, so wrappers never stack and password fields are left as
         * they are. When disabled, unwraps one level by returning the wrapped method, or returns
         * the input unchanged.
         */
        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (this.enabled) {
                return ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
            }
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).wrapped : transformationMethod;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    public static final class GuardedHelperInternal extends HelperInternal {
        public final EnabledHelperInternal enabledHelper;

        public GuardedHelperInternal(TextView textView) {
            this.enabledHelper = new EnabledHelperInternal(textView);
        }

        @Override
        public final InputFilter[] filter(InputFilter[] inputFilterArr) {
            return shouldSkip() ? inputFilterArr : this.enabledHelper.filter(inputFilterArr);
        }

        @Override
        public final boolean isEnabled() {
            return this.enabledHelper.isEnabled();
        }

        @Override
        public final void setEnabled(boolean z) {
            if (shouldSkip()) {
                return;
            }
            this.enabledHelper.setEnabled(z);
        }

        /**
         * While skipping, only the flag is stored and the TextView is left untouched. Later filter
         * and wrapTransformationMethod calls that are not skipped still read the stored flag.
         */
        @Override
        public final void setEnabledInternal(boolean z) {
            if (shouldSkip()) {
                this.enabledHelper.enabled = z;
            } else {
                this.enabledHelper.setEnabledInternal(z);
            }
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return shouldSkip() ? transformationMethod : this.enabledHelper.wrapTransformationMethod(transformationMethod);
        }

        /**
         * True whenever androidx.emoji2.text.c.c() returns false. Every guarded method evaluates
         * it anew on each call, so the result can change between calls.
         */
        public final boolean shouldSkip() {
            return !androidx.emoji2.text.c.c();
        }
    }

    public static class HelperInternal {
        public InputFilter[] filter(InputFilter[] inputFilterArr) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }

        public void setEnabledInternal(boolean z) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }
}
