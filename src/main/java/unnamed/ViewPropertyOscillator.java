/*
 * Drives one View property per subclass from a wave oscillator. setProperty computes valueAt(f)
 * from the inherited WaveOscillator and writes the result to a view. Most subclasses call a single
 * View setter directly. The custom-attribute variant hands the value to CustomAttributeSupport,
 * and the progress variant targets MotionLayout or any view with a public setProgress(float).
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewPropertyOscillator extends WaveOscillator {
    /**
     * Called with the oscillator input f; implementations decide only which property of view
     * receives valueAt(f).
     */
    public abstract void setProperty(View view, float f);

    public static final class NoOpOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
        }
    }

    public static final class AlphaOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setAlpha(valueAt(f));
        }
    }

    public static final class ElevationOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setElevation(valueAt(f));
        }
    }

    public static final class RotationOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setRotation(valueAt(f));
        }
    }

    public static final class RotationXOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setRotationX(valueAt(f));
        }
    }

    public static final class RotationYOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setRotationY(valueAt(f));
        }
    }

    public static final class ScaleXOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setScaleX(valueAt(f));
        }
    }

    public static final class ScaleYOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setScaleY(valueAt(f));
        }
    }

    public static final class TranslationXOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setTranslationX(valueAt(f));
        }
    }

    public static final class TranslationYOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setTranslationY(valueAt(f));
        }
    }

    public static final class TranslationZOscillator extends ViewPropertyOscillator {
        @Override
        public final void setProperty(View view, float f) {
            view.setTranslationZ(valueAt(f));
        }
    }

    public static final class CustomAttributeOscillator extends ViewPropertyOscillator {
        public CustomViewAttribute attribute;
        /**
         * One-element array reused on every call, so no array is allocated per call. setCustom
         * must supply the attribute before setProperty runs.
         */
        public float[] values = new float[1];

        @Override
        public final void setProperty(View view, float f) {
            this.values[0] = valueAt(f);
            CustomAttributeSupport.setInterpolatedValue(this.attribute, view, this.values);
        }

        @Override
        public final void setCustom(Object obj) {
            this.attribute = (CustomViewAttribute) obj;
        }
    }

    public static final class ReflectiveProgress extends ViewPropertyOscillator {
        /**
         * Set after a failed method lookup so later calls skip reflection. It belongs to this
         * oscillator instance, not to the view's class.
         */
        public boolean noSetProgressMethod = false;

        @Override
        public final void setProperty(View view, float f) {
            // MotionLayout exposes setProgress directly, so it needs no reflection.
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(valueAt(f));
            } else {
                if (noSetProgressMethod) {
                    return;
                }
                // Other views are driven through a public setProgress(float), if they have one.
                Method method = null;
                try {
                    // getMethod finds only public methods, including inherited ones. The lookup
                    // repeats on every call until one lookup fails.
                    method = view.getClass().getMethod("setProgress", float.class);
                } catch (NoSuchMethodException e) {
                    noSetProgressMethod = true;
                }
                if (method != null) {
                    try {
                        // valueAt(f) is boxed to a Float, and invoke unboxes it to match the float
                        // parameter.
                        method.invoke(view, valueAt(f));
                    } catch (IllegalAccessException e) {
                        // Access and invocation failures are logged and swallowed, so setProperty
                        // never propagates them.
                        Log.e("ViewOscillator", "unable to setProgress", e);
                    } catch (InvocationTargetException e) {
                        Log.e("ViewOscillator", "unable to setProgress", e);
                    }
                }
            }
        }
    }
}
