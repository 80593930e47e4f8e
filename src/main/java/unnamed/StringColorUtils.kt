/*
 * Holds stateless helpers: colon-joined strings, ARGB colour blending through linear RGB,
 * JavaBean-style property names taken from accessor names, a fake-drag page scroll and an
 * overscroll switch for ViewPager2, and a cache factory. The accessor helpers check an is, get or
 * other prefix and then hand the rest to decapitalize or decapitalizeKeepAcronym, picked by
 * caseInsensitive. interpolateColor depends on srgbToLinear and linearToSrgb for its round trip.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Object-level string utilities, color math, and small public helpers

object StringColorUtils {
    fun joinWithColon(a: String, b: String?): String {
        // A null b becomes the text "null" both in the capacity and in the output, so
        // joinWithColon("a", null) gives "a:null"; the capacity fits the result exactly.
        val sb = StringBuilder(a.length + 1 + b.toString().length)
        sb.append(a).append(':').append(b)
        return sb.toString()
    }

    fun joinWithColonThree(a: String, b: String?, c: String?): String {
        val sb = StringBuilder(a.length + 2 + b.toString().length + c.toString().length)
        return sb.append(a).append(':').append(b).append(':').append(c).toString()
    }

    /**
     * Interpolates two packed ARGB colors; alpha is interpolated directly, the color
     * channels in linear RGB space.
     */
    fun interpolateColor(t: Float, startColor: Int, endColor: Int): Int {
        // Identical colours come back unchanged, with no conversion.
        if (startColor == endColor) {
            return startColor
        }

        // For colours with alpha of 128 or more the Int is negative, and shr fills with sign bits
        // that the 255 mask removes; for example, 0xFF336699 gives alpha 1.0 and red 51/255 = 0.2.
        val startAlpha = (startColor shr 24 and 255).toFloat() / 255.0f
        val startRed = (startColor shr 16 and 255).toFloat() / 255.0f
        val startGreen = (startColor shr 8 and 255).toFloat() / 255.0f
        val startBlue = (startColor and 255).toFloat() / 255.0f
        val endAlpha = (endColor shr 24 and 255).toFloat() / 255.0f
        val endRed = (endColor shr 16 and 255).toFloat() / 255.0f
        val endGreen = (endColor shr 8 and 255).toFloat() / 255.0f
        val endBlue = (endColor and 255).toFloat() / 255.0f
        val lerpAlpha = JavaMath.lerp(endAlpha, startAlpha, t, startAlpha)
        val linearStartRed = srgbToLinear(startRed)
        val linearStartGreen = srgbToLinear(startGreen)
        val linearStartBlue = srgbToLinear(startBlue)
        val linearEndRed = srgbToLinear(endRed)
        val linearEndGreen = srgbToLinear(endGreen)
        val linearEndBlue = srgbToLinear(endBlue)

        // Alpha is blended without the linear conversion. Each channel is scaled back to 0..255,
        // rounded and packed at shifts 24, 16, 8 and 0.
        return (Math.round(lerpAlpha * 255.0f) shl 24) or
            (Math.round(
                linearToSrgb(
                    JavaMath.lerp(
                        linearEndRed,
                        linearStartRed,
                        t,
                        linearStartRed
                    )
                ) * 255.0f
            ) shl 16) or
            (Math.round(
                linearToSrgb(
                    JavaMath.lerp(
                        linearEndGreen,
                        linearStartGreen,
                        t,
                        linearStartGreen
                    )
                ) * 255.0f
            ) shl 8) or
            Math.round(
                linearToSrgb(
                    JavaMath.lerp(
                        linearEndBlue,
                        linearStartBlue,
                        t,
                        linearStartBlue
                    )
                ) * 255.0f
            )
    }

    /**
     * Returns [name] from [offset] on with its leading run of upper-case characters
     * lowercased, or `null` when [offset] equals the length of [name].
     */
    fun decapitalize(name: String, offset: Int): String? {
        val nameLen = name.length
        // An offset equal to the length gives null; a larger offset throws at name[offset].
        if (nameLen == offset) {
            return null
        }

        val firstChar = name[offset].lowercaseChar()
        // If lowercasing leaves the first character unchanged (already lower case, a digit or an
        // underscore), the tail is returned as is.
        if (name[offset] == firstChar) {
            return name.substring(offset)
        }

        val result = StringBuilder(nameLen - offset)
        result.append(firstChar)

        // Lowercases characters while lowercasing changes them; the first unchanged one ends the
        // run and the rest is copied. For example, "getURLValue" at offset 3 gives "urlvalue",
        // because V is still in the upper-case run.
        for (i in offset + 1 until nameLen) {
            val ch = name[i]
            val loweredCh = ch.lowercaseChar()
            if (ch == loweredCh) {
                result.append(name, i, nameLen)
                break
            }

            result.append(loweredCh)
        }

        return result.toString()
    }

    /**
     * Returns the property name for an `is`-prefixed accessor whose raw type is Boolean
     * or boolean; otherwise `null`.
     */
    fun BeanMethod.beanPropertyFromIs(name: String, caseInsensitive: Boolean): String? {
        if (!name.startsWith("is")) {
            return null
        }
        val type = rawReturnType()
        // Both boxed java.lang.Boolean and primitive boolean return types qualify.
        if (type != Boolean::class.javaObjectType && type != Boolean::class.javaPrimitiveType) {
            return null
        }

        // Offset 2 skips "is": "isActive" gives "active", and "is" alone gives null.
        return if (caseInsensitive) decapitalizeKeepAcronym(name, 2) else decapitalize(name, 2)
    }

    /**
     * Returns the member's name without [prefix] and decapitalized when the name starts
     * with [prefix]; otherwise `null`.
     */
    fun BeanMethod.beanPropertyFromPrefix(prefix: String, caseInsensitive: Boolean): String? {
        // Unlike the other two helpers, this one reads the member's own name rather than taking it
        // as a parameter.
        val memberName = getName()
        if (!memberName.startsWith(prefix)) {
            return null
        }

        return if (caseInsensitive) {
            decapitalizeKeepAcronym(memberName, prefix.length)
        } else {
            decapitalize(memberName, prefix.length)
        }
    }

    /**
     * Returns the property name for a `get`-prefixed accessor; otherwise `null`.
     * Skips the cglib `getCallbacks` and the Groovy `getMetaClass` accessors.
     */
    fun BeanMethod.beanPropertyFromGet(name: String, caseInsensitive: Boolean): String? {
        if (!name.startsWith("get")) {
            return null
        }

        // getCallbacks is skipped only when it returns an array whose component type's package
        // name contains ".cglib" and starts with one of the three listed prefixes; any other
        // getCallbacks is a normal property.
        if ("getCallbacks" == name) {
            val cglibCallbacks = rawReturnType()
            val typeName =
                if (cglibCallbacks != null && cglibCallbacks.isArray) ClassNames.packageNameOf(cglibCallbacks.componentType) else null
            if (typeName != null && typeName.contains(".cglib") && (typeName.startsWith("net.sf.cglib") || typeName.startsWith(
                    "org.hibernate.repackage.cglib"
                ) || typeName.startsWith("org.springframework.cglib"))
            ) {
                return null
            }
        } else if ("getMetaClass" == name) {
            // getMetaClass is skipped only when its return type is not an array and its package
            // name starts with groovy.lang.
            val metaClass = rawReturnType()
            val typeName = if (metaClass != null && !metaClass.isArray) ClassNames.packageNameOf(metaClass) else null
            if (typeName != null && typeName.startsWith("groovy.lang")) {
                return null
            }
        }

        // Offset 3 skips "get": "getValue" gives "value", and "get" alone gives null.
        return if (caseInsensitive) {
            decapitalizeKeepAcronym(name, 3)
        } else {
            decapitalize(name, 3)
        }
    }

    fun smoothScrollToItem(pager: ViewPager2, item: Int) {
        val interpolator = AccelerateDecelerateInterpolator()
        val width = pager.width
        // Animates a pixel offset from 0 to the page distance times the pager width; moving from
        // item 1 to item 3 with width 1080 runs 0..2160, and a move back runs negative.
        val animator = ValueAnimator.ofInt(0, (item - pager.currentItem) * width)
        // Last animated offset, so each update drags only by the difference.
        var previousValue = 0
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Drags by the negated step since the last update, so the steps add up to the whole
            // distance with no drift.
            pager.fakeDragBy(-(currentValue - previousValue).toFloat())
            previousValue = currentValue
        }
        // endFakeDrag on end and beginFakeDrag on start bracket the drags, since fakeDragBy needs
        // a fake drag in progress.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                pager.endFakeDrag()
            }
        })
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                pager.beginFakeDrag()
            }
        })
        animator.interpolator = interpolator
        // The scroll takes 700 ms whatever the number of pages crossed.
        animator.duration = 700L
        animator.start()
    }

    /**
     * Lowercases the character at [offset] unless the character after it is upper case,
     * and returns [name] from [offset] on; `null` when [offset] equals the length of [name].
     */
    fun decapitalizeKeepAcronym(name: String, offset: Int): String? {
        val length = name.length
        if (length == offset) {
            return null
        }

        val first = name[offset].lowercaseChar()
        if (name[offset] == first) {
            return name.substring(offset)
        }

        val afterFirstIndex = offset + 1

        // the case where the second character is uppercase
        if (afterFirstIndex < length && Character.isUpperCase(name[afterFirstIndex])) {
            return name.substring(offset)
        }

        // Only the first character is lowercased: "getX" at offset 3 gives "x", "Url" at offset 0
        // gives "url", while "URLValue" at offset 0 stays as is.
        return StringBuilder(length - offset).append(first).append(name, afterFirstIndex, length)
            .toString()
    }

    fun srgbToLinear(component: Float): Float {
        // Decodes an sRGB component: linear below 0.04045, power curve above; 0.5 maps to about
        // 0.214.
        return if (component <= 0.04045f) {
            component / 12.92f
        } else {
            Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316)
                .toFloat()
        }
    }

    fun linearToSrgb(component: Float): Float {
        // Undoes srgbToLinear: about 0.214 maps back to about 0.5, and values at or below
        // 0.0031308 use the linear segment.
        return if (component <= 0.0031308f) {
            component * 12.92f
        } else {
            (1.0549999475479126 * Math.pow(
                component.toDouble(),
                0.4166666567325592
            )) - 0.054999999701976776
        }.toFloat()
    }

    fun createCache(): Cache {
        // Each call builds a new SizedCache with argument 8, so callers never share one.
        return SizedCache(8)
    }

    /**
     * Sets overscroll on child 0, the pager's inner RecyclerView; the cast throws if that child is
     * of another type.
     */
    fun disableOverScroll(pager: ViewPager2) {
        (pager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
    }
}
