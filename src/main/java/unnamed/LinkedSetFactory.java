/*
 * Makes the base class produce LinkedHashSet, which keeps insertion order and drops duplicates.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class LinkedSetFactory extends LinkedSetFactoryBase {
    public LinkedSetFactory(ElementAdapter elementAdapter) { super(elementAdapter, null); }
    @Override public final Collection createCollection() { return new LinkedHashSet<>(); }
}
