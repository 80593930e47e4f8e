/*
 * Builds a circular reveal that animates two things together toward a target center and radius:
 * the view's stored reveal info and the platform's clip reveal. The animation starts from the
 * radius the view currently records.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimators {

   public static Animator createRevealAnimator(CircularRevealView revealView, float centerX, float centerY, float radius) {
      CircularRevealView.RevealInfo[] targetRevealInfo = new CircularRevealView.RevealInfo[]{new CircularRevealView.RevealInfo(centerX, centerY, radius)};
      ObjectAnimator revealInfoAnimator = ObjectAnimator.ofObject(revealView, CircularRevealView.RevealProperty.INSTANCE,
              CircularRevealView.RevealEvaluator.INSTANCE, targetRevealInfo);
      CircularRevealView.RevealInfo revealInfo = revealView.getRevealInfo();
      // The start radius comes from the current reveal info, so the caller must set it first; the
      // property animator is already built when this check throws.
      if (revealInfo == null) {
         throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
      } else {
         float startRadius = revealInfo.radius;
         // Center coordinates are truncated for the platform API, so 10.7 becomes 10, while the
         // reveal-info animator keeps the float.
         Animator revealAnimator = ViewAnimationUtils.createCircularReveal((View) revealView, (int) centerX, (int) centerY, startRadius, radius);
         AnimatorSet set = new AnimatorSet();
         // Playing both together keeps the recorded reveal info in step with the visible clip.
         set.playTogether(revealInfoAnimator, revealAnimator);
         return set;
      }
   }
}
