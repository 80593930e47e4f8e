/*
 * A StringKeyedMap subclass that adds only an empty constructor and one that passes a starting map
 * to the parent.
 */
package unnamed;

import java.util.Map;

public class ParameterMap<T> extends StringKeyedMap {

    public ParameterMap() {
    }

    public ParameterMap(Map<String, Object> map) {
        super(map);
    }
}
