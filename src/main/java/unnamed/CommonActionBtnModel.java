/*
 * Immutable value for an action button: three flags plus an optional text resource id and color.
 * It offers a bit-mask constructor, a mask-driven copy, and equals, hashCode and toString over the
 * same five fields, so models with equal values compare equal.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CommonActionBtnModel
{
    public final boolean clickable;
    public final boolean enabled;
    public final boolean activated;
    public final Integer textResId;
    public final Integer color;

    /**
     * In the mask, bits 1, 2 and 4 turn clickable, enabled and activated on, while bits 8 and 16
     * drop the given text id and color, leaving them null.
     */
    public CommonActionBtnModel(Integer textResId, Integer color, int i)
    {
        clickable = (i & 1) != 0;
        enabled = (i & 2) != 0;
        activated = (i & 4) != 0;
        this.textResId = (i & 8) != 0 ? null : textResId;
        this.color = (i & 16) != 0 ? null : color;
    }

    public String toString()
    {
        return new StringBuilder("CommonActionBtnModel(clickable=").append(clickable).append(", enabled=").append(enabled).append(", activated=").append(activated).append(", textResId=").append(textResId).append(", color=").append(color).append(')').toString();
    }

    public CommonActionBtnModel(boolean clickable, boolean enabled, boolean activated, Integer textResId, Integer color)
    {
        this.clickable = clickable;
        this.enabled = enabled;
        this.activated = activated;
        this.textResId = textResId;
        this.color = color;
    }

    /**
     * Mask 31 sets all five bits, so the three flags are true and both text id and color are null.
     */
    public CommonActionBtnModel()
    {
        this(null, null, 31);
    }

    /**
     * Mask bits 1, 4, 8 and 16 choose between source and argument; enabled has no argument, so it
     * takes the source's value when bit 2 is set and false otherwise. For example, mask 30
     * (16+8+4+2) takes clickable from the argument and every other field from the source.
     */
    public static CommonActionBtnModel copy(CommonActionBtnModel commonactionbtnmodel, boolean clickable, boolean activated, Integer textResId, Integer color, int i)
    {
        // A set bit in the mask keeps the source's value
        boolean newClickable = (i & 1) != 0 ? commonactionbtnmodel.clickable : clickable;
        boolean newEnabled = (i & 2) != 0 ? commonactionbtnmodel.enabled : false;
        boolean newActivated = (i & 4) != 0 ? commonactionbtnmodel.activated : activated;
        Integer newTextResId = (i & 8) != 0 ? commonactionbtnmodel.textResId : textResId;
        Integer newColor = (i & 16) != 0 ? commonactionbtnmodel.color : color;
        Objects.requireNonNull(commonactionbtnmodel);
        return new CommonActionBtnModel(newClickable, newEnabled, newActivated, newTextResId, newColor);
    }

    /**
     * The flags are compared directly and the two nullable Integers with a null-tolerant equality,
     * so two nulls match.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof CommonActionBtnModel))
        {
            return false;
        }
        obj = (CommonActionBtnModel)obj;
        if (clickable != ((CommonActionBtnModel) (obj)).clickable)
        {
            return false;
        }
        if (enabled != ((CommonActionBtnModel) (obj)).enabled)
        {
            return false;
        }
        if (activated != ((CommonActionBtnModel) (obj)).activated)
        {
            return false;
        }
        if (!Intrinsics.areEqual(textResId, ((CommonActionBtnModel) (obj)).textResId))
        {
            return false;
        }
        return Intrinsics.areEqual(color, ((CommonActionBtnModel) (obj)).color);
    }

    /**
     * Folds the same five fields that equals compares with the usual multiply-by-31 step, counting
     * true as 1 and a null Integer as 0, which keeps it consistent with equals.
     */
    public int hashCode()
    {
        int i = (clickable ? 1 : 0) * 31;
        int i1 = (i + (enabled ? 1 : 0)) * 31;
        int i2 = (i1 + (activated ? 1 : 0)) * 31;
        Integer integer = textResId;
        int i3 = (i2 + (integer == null ? 0 : integer.hashCode())) * 31;
        integer = color;
        return i3 + (integer != null ? integer.hashCode() : 0);
    }
}
