/*
 * Lookup contract for scope items: filtering named descriptors by kind and name, and fetching one
 * item by name.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public interface DataSource2 {
    Collection<NamedDescriptor> filterItems(KindFilter kindFilter, ParamFunction<? super Name, Boolean> nameFilter);

    ScopeItem getItem(Name name, StateListener3 location);

    final class Defaults {
        /**
         * Bit 1 of mask swaps in KindFilter.DEFAULT and bit 2 swaps in
         * ScopeContract.Companion.AlwaysTrue.INSTANCE; mask 3 uses both defaults, 0 neither, and
         * marker is unused.
         */
        public static Collection filterItems$default(DataSource2 dataSource, KindFilter kindFilter, ParamFunction paramFunction, int mask, Object marker) {
            if ((mask & 1) != 0) {
                kindFilter = KindFilter.DEFAULT;
            }
            ParamFunction nameFilter;
            if ((mask & 2) != 0) {
                Objects.requireNonNull(ScopeContract.COMPANION);
                nameFilter = ScopeContract.Companion.AlwaysTrue.INSTANCE;
            } else {
                nameFilter = paramFunction;
            }
            return dataSource.filterItems(kindFilter, nameFilter);
        }
    }
}
