/*
 * Holds a default primary callback, a default secondary restorer and a listener list. On
 * construction it subscribes a CrashlyticsEventListener bound to itself to the navigator value.
 */
package unnamed;

import java.util.ArrayList;

public final class MessageRouter {
    public final ArrayList listeners;
    /**
     * volatile, so a replacement written on one thread is visible to readers on others.
     */
    public volatile Callback primaryCache;
    public volatile StateRestorer secondaryCache;

    /**
     * commandNavigator must be a DeferredValueImpl; the constructor casts it in order to subscribe
     * and throws ClassCastException otherwise.
     */
    public MessageRouter(DeferredValue<Navigator> commandNavigator) {
        Callback primaryStrategy = new DefaultCallback();
        StateRestorer secondaryStrategy = new Context2();
        this.primaryCache = primaryStrategy;
        this.listeners = new ArrayList();
        this.secondaryCache = secondaryStrategy;
        ((DeferredValueImpl) commandNavigator).subscribe(new CrashlyticsEventListener(this));
    }
}
