/*
 * ViewAttributes base with an index that starts at -1 and that adds no keys.
 */
package unnamed;

import java.util.HashSet;

public abstract class ReferenceBase extends ViewAttributes {
    public int index = -1;

    @Override // unnamed.ViewAttributes
    public final void collectKeys(HashSet<String> keys) {
    }
}
