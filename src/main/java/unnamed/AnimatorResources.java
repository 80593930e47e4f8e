/*
 * Turns an animator resource into per-property animation data. A resource id, given directly or
 * read from a styled attribute, is inflated, and a set is flattened to its direct children. Each
 * child must be an ObjectAnimator and adds its value holders and an AnimationTiming, both keyed by
 * its property name. Callers then look up timing by property name through getTiming. Equality and
 * hashing look only at the timings map, not at the value holders.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class AnimatorResources {
    /**
     * Timing per animated property name, filled by fromAnimators; the only state that equals and
     * hashCode use.
     */
    public final ArrayHashMap<String, AnimationTiming> timings = new ArrayHashMap<>();
    /**
     * Value holders per property name, taken from each ObjectAnimator's getValues.
     */
    public final ArrayHashMap<String, PropertyValuesHolder[]> propertyValues = new ArrayHashMap<>();

    /**
     * Returns null when the attribute at index is absent or resolves to resource id 0, so an unset
     * attribute means no animation.
     */
    public static AnimatorResources loadFromTypedArray(Context context, TypedArray attrs, int index) {
        int animatorId;
        if (!attrs.hasValue(index) || (animatorId = attrs.getResourceId(index, 0)) == 0) {
            return null;
        }
        return loadFromResource(context, animatorId);
    }

    /**
     * Returns null instead of throwing on any failure during inflation or conversion. This
     * includes the IllegalArgumentException that fromAnimators throws for a child that is not an
     * ObjectAnimator, because this try block catches it too. Only the direct children of a
     * top-level set are examined, so a nested set among them is rejected.
     */
    public static AnimatorResources loadFromResource(Context context, int resId) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Integer.toHexString(resId);
            return null;
        }
    }

    /**
     * Adds one entry to each map per animator, so an empty list gives an instance with empty maps.
     * Throws IllegalArgumentException on the first animator that is not an ObjectAnimator.
     */
    public static AnimatorResources fromAnimators(List<Animator> animators) {
        AnimatorResources animatorResources = new AnimatorResources();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                animatorResources.propertyValues.put(propertyName, objectAnimator.getValues());
                String propertyName2 = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // A null or accelerate-decelerate interpolator becomes the shared default, and
                // accelerate and decelerate ones are swapped for shared instances. Any other type
                // is kept as is. For example, an animator with an AccelerateInterpolator and
                // duration 300 gets a timing with ACCELERATE_INTERPOLATOR and duration 300.
                if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                    if (interpolator instanceof AccelerateInterpolator) {
                        interpolator = AnimationInterpolators.ACCELERATE_INTERPOLATOR;
                    } else if (interpolator instanceof DecelerateInterpolator) {
                        interpolator = AnimationInterpolators.DECELERATE_INTERPOLATOR;
                    }
                } else {
                    interpolator = AnimationInterpolators.DEFAULT_INTERPOLATOR;
                }
                AnimationTiming timing = new AnimationTiming(startDelay, duration, interpolator);
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                animatorResources.timings.put(propertyName2, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return animatorResources;
    }

    /**
     * Throws IllegalArgumentException when no timing is stored under the name, so ask only for
     * properties the resource animates.
     */
    public final AnimationTiming getTiming(String propertyName) {
        if (this.timings.getOrDefault(propertyName, null) != null) {
            return this.timings.getOrDefault(propertyName, null);
        }
        throw new IllegalArgumentException();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatorResources)) {
            return false;
        }
        AnimatorResources animatorResources = (AnimatorResources) obj;
        return this.timings.equals(animatorResources.timings);
    }

    public final String toString() {
        return StringBuilders.startWith('\n').append(AnimatorResources.class.getName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append(" timings: ").append(this.timings)
                .append("}\n").toString();
    }

    public final int hashCode() {
        return this.timings.hashCode();
    }
}
