/*
 * Supplies a DownloadAction chosen at call time: it resolves a Context, then takes the first
 * provider's value when LocalTestingConfig finds no local testing directory for that context and
 * the second provider's value otherwise.
 */
package unnamed;

import android.content.Context;

public final class ConditionalProvider implements Supplier2 {

    public Object contextProvider;

    public Object firstProvider;

    public Object secondProvider;

    @Override
    public final Object getValue() {
        final Context context = ((ContextSupplier) (Supplier2) this.contextProvider).getValue();

        final ActionQueue first = Lazies.lazy((Supplier2) this.firstProvider);

        final ActionQueue second = Lazies.lazy((Supplier2) this.secondProvider);

        final DownloadAction action = (DownloadAction) (LocalTestingConfig.readLocalTestingDir(context) == null ? first.get() : second.get());
        // The chosen action goes through a not-null check on every getValue call before it is
        // returned.
        ViewModelScopeHelper.checkNotNull(action);
        return action;
    }

    public ConditionalProvider(final Supplier2 contextProvider, final Supplier2 firstProvider, final Supplier2 secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
