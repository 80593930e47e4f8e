/*
 * Serializable event made of a name and a JSON payload. The three predefined lifecycle events use
 * JsonNull as their payload.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

@Serializable
public final class LifecycleEvent {

    public static final Companion Companion = new Companion();
    public static final LifecycleEvent ON_BACKGROUND = new LifecycleEvent("onBackground", JsonNull.INSTANCE);
    public static final LifecycleEvent ON_FOREGROUND = new LifecycleEvent("onForeground", JsonNull.INSTANCE);
    public static final LifecycleEvent ON_START_SESSION = new LifecycleEvent("onStartSession", JsonNull.INSTANCE);

    /**
     * This is the identifier string that gets serialized, for example "onForeground" for
     * ON_FOREGROUND.
     */
    public final String name;
    /**
     * The payload is any JsonElement; events without data use JsonNull.INSTANCE.
     */
    public final JsonElement payload;

    public LifecycleEvent(String name, JsonElement payload) {
        this.name = name;
        this.payload = payload;
    }

    public static final class Companion {
    }
}
