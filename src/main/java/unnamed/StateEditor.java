/*
 * Holds pending values for an Identity's user id, device id and properties, starting from the
 * snapshot it was built with. applyUpdates() builds a mutable map from the current properties,
 * applies the operations to it and then replaces the field. commit() wraps the three values in a
 * new Identity and passes it to the holder's updateState().
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateEditor implements Editor {
    public final StateHolder3 holder;
    public String distinctId;
    public String deviceId;
    public Map<String, ? extends Object> properties;

    @Override
    public final void commit() {
        Identity state = new Identity(this.distinctId, this.deviceId, this.properties);
        this.holder.updateState(state);
    }

    public final Editor applyUpdates(Map<String, ? extends Map<String, ? extends Object>> updates) {
        Map newUserProperties = MapUtils.toMutableMap(this.properties);

        // updates must be a LinkedHashMap, or this cast throws; its insertion order sets the order
        // of operations. For example, {"$set":{a:1},"$clearAll":{}} ends empty, while the reverse
        // order ends with a=1. Keys other than the three handled below are ignored.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) updates).entrySet()) {
            String key = (String) entry.getKey();
            Map value = (Map) entry.getValue();
            // Operation keys: "$set" merges, "$unset" removes listed keys, "$clearAll" empties everything
            switch (key) {
                case "$unset":
                    // Only the keys of the $unset map matter; its values are ignored.
                    for (Map.Entry removed : (Set<Map.Entry>) value.entrySet()) {
                        newUserProperties.remove(removed.getKey());
                    }
                    break;
                case "$set":
                    newUserProperties.putAll(value);
                    break;
                case "$clearAll":
                    ((LinkedHashMap) newUserProperties).clear();
                    break;
            }
        }

        this.properties = newUserProperties;

        return this;
    }

    public StateEditor(Identity state, StateHolder3 holder) {
        this.holder = holder;
        this.distinctId = state.userId;
        this.deviceId = state.deviceId;
        this.properties = state.userProperties;
    }
}
