package unnamed;

import dagger.internal.Factory;
import dagger.internal.SetFactory;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * A set multibinding: every get() gives a new set holding one object from each of the individual
 * providers and every element from each of the collection providers (dagger's SetFactory).
 */
public final class ProviderGroup<T> implements Factory<Set<T>> {
    /**
     * The empty set binding.
     */
    public static final Factory DEFAULT_SOURCE = SetFactory.empty();

    private final SetFactory<T> delegate;

    /**
     * marker is not used; it stands where the generated code passes null.
     */
    public ProviderGroup(List<Provider<T>> individualProviders, List<Provider<Collection<T>>> collectionProviders, Object marker) {
        SetFactory.Builder<T> builder = SetFactory.builder(individualProviders.size(), collectionProviders.size());
        for (Provider<T> provider : individualProviders) {
            builder.addProvider(provider);
        }
        for (Provider<Collection<T>> provider : collectionProviders) {
            builder.addCollectionProvider(provider);
        }
        this.delegate = builder.build();
    }

    @Override
    public final Set<T> get() {
        return delegate.get();
    }
}
