/*
 * Animatable Property that keeps one alpha value for a ViewGroup in a view tag and pushes it to
 * every direct child on set; get returns the tag, not any child's actual alpha.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.alvatra.bot.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // An untagged group reads as 1.0, fully opaque.
        return f == null ? Float.valueOf(1.0f) : f;
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float f) {
        ViewGroup viewGroup2 = viewGroup;
        float floatValue = f.floatValue();
        viewGroup2.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup2.getChildCount();
        // Only children present at this moment are updated; children added later keep their own
        // alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup2.getChildAt(i).setAlpha(floatValue);
        }
    }
}
