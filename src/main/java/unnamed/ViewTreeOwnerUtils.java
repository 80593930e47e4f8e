/*
 * Groups a view-tag setter for a saved-state owner, a helper that appends an object's short class
 * name and identity hash, and an empty SimpleCallback execute.
 */
package unnamed;

import android.view.View;

import com.alvatra.bot.R;

public final class ViewTreeOwnerUtils implements SimpleCallback {

    public static DependencyGraph graph;

    public static final void setSavedStateOwner(View view, SavedStateOwner owner) {
        Intrinsics.f(view, "<this>");
        // Stores the owner under a fixed id, so later lookups of that tag on this view find it.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    // Appends the short class name and identity hash, e.g. "Foo{1a2b3c".
    public static void appendShortClassTag(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is cut after its last dot;
        // com.x.Foo$1 becomes Foo$1.
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    @Override
    public void execute() {
    }
}
