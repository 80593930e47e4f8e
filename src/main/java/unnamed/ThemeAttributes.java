/*
 * Wraps a TypedArray obtained from a Context so attribute values can be read with resource-aware
 * fallbacks. Most getters pass straight through to the array. getColorStateList and getDrawable
 * first resolve a resource id through ContextColors.b or ViewBindings.f before using the array's
 * own value. getDrawableIfKnown returns null instead of falling back, and getFont loads through
 * m05.b using a TypedValue created lazily. Callers must call recycle when done, after which no
 * getter may be used.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class ThemeAttributes {
   /**
    * Created by the first getFont call that finds a resource id, then reused as scratch space by
    * later calls.
    */
   public TypedValue cachedValue;
   public final Context context;
   public final TypedArray typedArray;

   public ThemeAttributes(Context var1, TypedArray var2) {
      this.context = var1;
      this.typedArray = var2;
   }

   public static ThemeAttributes obtain(Context var0, AttributeSet var1, int[] var2) {
      return new ThemeAttributes(var0, var0.obtainStyledAttributes(var1, var2));
   }

   /**
    * Passes var3 as the default style attribute and 0 as the default style resource.
    */
   public static ThemeAttributes obtain(Context var0, AttributeSet var1, int[] var2, int var3) {
      return new ThemeAttributes(var0, var0.obtainStyledAttributes(var1, var2, var3, 0));
   }

   public final boolean getBoolean(int var1, boolean var2) {
      return this.typedArray.getBoolean(var1, var2);
   }

   public final int getColor() {
      // Always reads index 14 of the styleable array given to obtain, with 0 as the default,
      // rather than taking an index.
      return this.typedArray.getColor(14, 0);
   }

   public final ColorStateList getColorStateList(int var1) {
      // A reference is resolved through ContextColors.b first; when the attribute is missing, the
      // id is 0 or that call gives null, the array's own color list is returned instead.
      if (this.typedArray.hasValue(var1)) {
         int var2 = this.typedArray.getResourceId(var1, 0);
         if (var2 != 0) {
            ColorStateList var3 = ContextColors.b(this.context, var2);
            if (var3 != null) {
               return var3;
            }
         }
      }

      return this.typedArray.getColorStateList(var1);
   }

   public final Drawable getDrawable(int var1) {
      if (this.typedArray.hasValue(var1)) {
         int var2 = this.typedArray.getResourceId(var1, 0);
         if (var2 != 0) {
            // Unlike getColorStateList, a non-zero id returns ViewBindings.f's result directly,
            // with no fallback to the array.
            return ViewBindings.f(this.context, var2);
         }
      }

      return this.typedArray.getDrawable(var1);
   }

   public final float getDimension(int var1) {
      // A missing attribute yields -1.
      return this.typedArray.getDimension(var1, -1.0F);
   }

   public final int getDimensionPixelOffset(int var1, int var2) {
      return this.typedArray.getDimensionPixelOffset(var1, var2);
   }

   public final int getDimensionPixelSize(int var1, int var2) {
      return this.typedArray.getDimensionPixelSize(var1, var2);
   }

   public final Drawable getDrawableIfKnown(int var1) {
      if (this.typedArray.hasValue(var1)) {
         // From here var1 holds the resource id rather than the attribute index.
         var1 = this.typedArray.getResourceId(var1, 0);
         if (var1 != 0) {
            DrawableCache var2 = DrawableCache.a();
            Context var3 = this.context;
            Drawable var4;
            // The cache lookup runs while holding the DrawableCache instance's lock, so concurrent
            // callers take turns on it.
            synchronized (var2) {
               var4 = var2.a.g(var3, var1, true);
            }
            return var4;
         }
      }

      // A missing attribute, or a value that is not a reference and so gives id 0, yields null
      // rather than the array's drawable.
      return null;
   }

   public final Typeface getFont(int var1, int var2, m05.e var3) {
      // Reads the id without checking hasValue; a missing attribute gives 0, and the method
      // returns null.
      var1 = this.typedArray.getResourceId(var1, 0);
      Typeface var4 = null;
      if (var1 != 0) {
         if (this.cachedValue == null) {
            this.cachedValue = new TypedValue();
         }

         ThreadLocal<TypedValue> var5 = m05.a;
         // A restricted context skips loading, and the method returns null.
         if (!this.context.isRestricted()) {
            var4 = m05.b(this.context, var1, this.cachedValue, var2, var3, true, false);
         }
      }

      return var4;
   }

   public final int getInt(int var1, int var2) {
      return this.typedArray.getInt(var1, var2);
   }

   public final int getInteger(int var1, int var2) {
      return this.typedArray.getInteger(var1, var2);
   }

   public final int getLayoutDimension(int var1, int var2) {
      return this.typedArray.getLayoutDimension(var1, var2);
   }

   public final int getResourceId(int var1, int var2) {
      return this.typedArray.getResourceId(var1, var2);
   }

   public final String getString(int var1) {
      return this.typedArray.getString(var1);
   }

   public final CharSequence getText(int var1) {
      return this.typedArray.getText(var1);
   }

   public final boolean hasValue(int var1) {
      return this.typedArray.hasValue(var1);
   }

   public final void recycle() {
      // Once recycled, the wrapped TypedArray must not be read again, so every getter above is off
      // limits afterwards.
      this.typedArray.recycle();
   }
}
