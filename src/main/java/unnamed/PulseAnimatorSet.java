/*
 * Drawable made of two PulseAnimator circles, each starting at scale 0 with alpha 153. Each circle
 * grows to full scale and shrinks back over 2000 ms. onChildrenCreated offsets the second circle's
 * start by half that duration, so the two circles pulse out of step. Children must exist before
 * onChildrenCreated indexes var1[1].
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

public final class PulseAnimatorSet extends ItemContainerDrawable {
   @Override
   public final void onChildrenCreated(BoundedShape... var1) {
      if (Build.VERSION.SDK_INT >= 24) {
         // Only the second of the two shapes from createChildren() is delayed: 1000 from API 24, -1000
         // before.
         var1[1].animationDelay = 1000;
      } else {
         var1[1].animationDelay = -1000;
      }
   }

   @Override
   public final BoundedShape[] createChildren() {
      return new BoundedShape[]{new PulseAnimator(), new PulseAnimator()};
   }

   public final class PulseAnimator extends CircleShape {
      public PulseAnimator() {
         this.setAlpha(153);
         this.setScale(0.0F);
      }

      @Override
      public final ValueAnimator createAnimator() {
         // Keyframe fractions 0, 0.5 and 1 pair with scales 0, 1 and 0, so halfway through the
         // run, at 1000 of 2000 ms, the circle is at full scale.
         float[] var2 = new float[]{0.0F, 0.5F, 1.0F};
         AnimatorBuilder var3 = new AnimatorBuilder(this);
         Float[] var1 = new Float[3];
         Float var4 = 0.0F;
         var1[0] = var4;
         var1[1] = 1.0F;
         var1[2] = var4;
         var3.addKeyframes(var2, BoundedShape.SCALE, var1);
         var3.duration = 2000L;
         var3.ease(var2);
         return var3.build();
      }
   }
}
