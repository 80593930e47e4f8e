/*
 * One Provider class that serves five bindings, chosen by id. Ids 0 to 3 take a dependency from
 * the delegate Provider and wrap it in a new object on each get; any other id returns the activity
 * held by a MainActivityModule delegate.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class ProviderFactory9 implements Provider {
    public final int id;
    public final Object delegate;

    public ProviderFactory9(Object delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                // The delegate must be a Provider of the type each id expects, or the cast throws
                // a ClassCastException.
                SubIdProvider telegramIdProvider = (SubIdProvider) ((Provider) this.delegate).get();
                return new SubIdService(telegramIdProvider);

            case 1:
                AppDataRepository baseAppData = (AppDataRepository) ((Provider) this.delegate).get();
                return new RobotRealAccountActivationViewModel(baseAppData);

            case 2:
                ViewModelFactory viewModelFactory = (ViewModelFactory) ((Provider) this.delegate).get();
                return new ViewModelCreator(viewModelFactory);

            case 3:
                Context context = (Context) ((Provider) this.delegate).get();
                return new ResourceProvider(context);

            default:
                MainActivityModule container = (MainActivityModule) this.delegate;
                MainActivity activity = container.activity;
                // A null activity throws a NullPointerException with this message instead of being
                // returned.
                Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                return activity;
        }
    }
}
