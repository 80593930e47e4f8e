/*
 * Base holding a copy-on-write list of registrations and an enabled flag, false at first, for
 * subclasses to act on in handle.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractListenerRegistry {
    public CopyOnWriteArrayList<Registration> registrations = new CopyOnWriteArrayList<>();
    public boolean enabled = false;

    public abstract void handle();
}
