/*
 * Serializable pairing of a name with a JSON element; both are final and set once by the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class NamedJsonElement {
    public final JsonElement json;
    public final String name;

    public NamedJsonElement(String str, JsonElement jsonElement) {
        this.name = str;
        this.json = jsonElement;
    }
}
