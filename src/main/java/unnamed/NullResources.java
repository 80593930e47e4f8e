/*
 * Resources subclass built with a null argument; only subclasses can create it.
 */
package unnamed;

import android.content.res.Resources;

public class NullResources extends Resources {
    protected NullResources() {
        super(null);
    }
}
