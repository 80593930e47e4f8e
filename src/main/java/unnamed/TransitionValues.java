/*
 * Holds a view, a map of captured values and a list of transitions. Two instances are equal when
 * they share the same view object and have equal value maps.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public View view;

    public final HashMap values = new HashMap();
    public final ArrayList<TransitionVisitor> transitions = new ArrayList<>();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object object) {
        if (object instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) object;
            return this.view == transitionValues.view && this.values.equals(transitionValues.values);
        }
        return false;
    }

    public final int hashCode() {
        // Dereferences view, so it must be set first; the same applies to toString, which embeds
        // this hash. The no-argument constructor leaves view null.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String objectHashStr = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n" + "    view = " + this.view + "\n";
        String str = objectHashStr + "    values:";
        // Keys are treated as strings, and each entry becomes one indented key: value line.
        for (String str2 : (Set<String>) this.values.keySet()) {
            str = str + "    " + str2 + ": " + this.values.get(str2) + "\n";
        }
        return str;
    }
}
