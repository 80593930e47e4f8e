/*
 * Shared stateless helper with two roles: provide returns a new empty TreeSet on each call, using
 * natural ordering, and fromBinder converts a binder through BinderStubs.asInterface.
 */
package unnamed;

import android.os.IBinder;

import java.util.TreeSet;

public final class TreeSetFactory implements ValueProvider2, BinderConverter {

    public static final TreeSetFactory INSTANCE = new TreeSetFactory();

    @Override
    public Object fromBinder(IBinder binder) {
        return BinderStubs.asInterface(binder);
    }

    @Override
    public Object provide() {
        return new TreeSet();
    }
}
