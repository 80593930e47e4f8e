/*
 * Substitutes a value for each key by looking it up in the supplied map. The flag given to the
 * constructor is returned unchanged by approximatesCapturedTypes.
 */
package unnamed;

import java.util.Map;

public final class KeyedValueMap extends TypeSubstitutorBase {
    public final boolean flag;
    public final Map<MapKey, MapValue> entries;

    public KeyedValueMap(Map<MapKey, ? extends MapValue> map, boolean flag) {
        // The map is kept as passed in, so later changes to it show through in isEmpty and
        // substitute.
        entries = (Map<MapKey, MapValue>) map;
        this.flag = flag;
    }

    @Override
    public final boolean approximatesCapturedTypes() {
        return flag;
    }

    @Override
    public final boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public final MapValue substitute(MapKey key) {
        Intrinsics.f(key, "key");
        return entries.get(key);
    }

}
