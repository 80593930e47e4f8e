/*
 * Package fragment provider that loads each package's fragment at most once through a memoized
 * cache keyed by qualified name. Subclasses supply the raw lookup in getPackageFragment. The cache
 * initializes each non-null fragment with the shared components before storing it, so components
 * must be assigned before the first lookup that finds a fragment. collectPackageFragments and
 * getPackageFragments both read through the cache. isEmpty may bypass the cache, and sub-packages
 * are never listed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractPackageFragmentProvider implements PackageFragmentSource {
    public final StorageManager storageManager;

    public final ModuleDescriptor moduleDescriptor;
    public final NameResolverImpl nameResolver;

    /**
     * Must be set before any cached lookup returns a fragment, or the cache throws an
     * uninitialized-property error.
     */
    public PackageComponents components;

    public final NullableMemoizedFunction<FqName, PackageFragment> cache;

    public AbstractPackageFragmentProvider(StorageManager storageManager, ModuleDescriptor moduleDescriptor, NameResolverImpl nameResolver) {
        this.storageManager = storageManager;
        this.moduleDescriptor = moduleDescriptor;
        this.nameResolver = nameResolver;

        // Null results pass through unchanged, so unknown packages yield null and are not
        // initialized.
        this.cache = storageManager.createLazyValue(new Function1<FqName, LoadedPackageFragment>() {
            @Override
            public LoadedPackageFragment invoke(FqName fqName) {
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                LoadedPackageFragment fragment = getPackageFragment(fqName);
                if (fragment != null) {
                    PackageComponents components = AbstractPackageFragmentProvider.this.components;
                    if (components == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    }
                    fragment.initialize(components);
                }
                return fragment;
            }
        });
    }

    @Override
    public final void collectPackageFragments(FqName fqName, Collection<PackageFragment> packageFragments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        PackageFragment fragment = this.cache.invoke(fqName);
        if (fragment != null) {
            packageFragments.add(fragment);
        }
    }

    @Override
    public final boolean isEmpty(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Use the cached value when it is already computed, otherwise look the package up directly
        Object cached = ((LockingStorageManager.MapMemoizedFunction) this.cache).values.get(fqName);
        Object fragment;
        // Only a finished stored entry is read through the cache. A missing entry, or one still
        // marked COMPUTING, falls back to a direct lookup that neither stores nor initializes the
        // fragment.
        if (cached != null && cached != LockingStorageManager.ComputationState.COMPUTING) {
            fragment = this.cache.invoke(fqName);
        } else {
            fragment = this.getPackageFragment(fqName);
        }
        return fragment == null;
    }

    @Override
    public final List<PackageFragment> getPackageFragments(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Yields an empty list for an unknown package, or a one-element list otherwise.
        return CommonUtils.listOfNullable(this.cache.invoke(fqName));
    }

    @Override
    public final Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // Every query returns the empty set, whatever the filter.
        return EmptySet.INSTANCE;
    }

    /**
     * Returns null when the package is not known to this provider.
     */
    public abstract LoadedPackageFragment getPackageFragment(FqName fqName);

}
