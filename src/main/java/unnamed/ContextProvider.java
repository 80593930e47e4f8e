/*
 * Supplies the Context stored on a ConnectionPoolHolder, casting the field on each call and
 * passing it through a not-null check before returning it.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Supplier2<Context> {

    public final ConnectionPoolHolder module;

    @Override
    public final Context getValue() {
        final Context context = (Context) this.module.context;
        ViewModelScopeHelper.checkNotNull(context);
        return context;
    }

    public ContextProvider(final ConnectionPoolHolder module) {
        this.module = module;
    }
}
