/*
 * Supplies lazily built package fragments, keyed by fully qualified name. Each lookup first asks
 * the context's class finder for the package. If the package is found, the fragment is fetched
 * from a cache that the context's storage manager creates, and it is built only when the cache has
 * no entry. The collect, list and sub-package queries all go through getPackageFragment, while
 * isPackageMissing asks the finder directly.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PackageFragmentProvider implements PackageFragmentSource {
    public final LazyJavaResolverContext context;
    public final CachedFunction<FqName, LazyPackageFragment> packageFragments;

    public PackageFragmentProvider(ResolverComponents finder) {
        super();
        // The context uses a no-op type parameter resolver and an empty lazy value; the cache
        // below comes from this context's storage manager, so the context must be assigned before
        // it.
        final TypeParameterResolver typeParameterResolver = TypeParameterResolver.NoOpResolver.INSTANCE;
        LazyJavaResolverContext context = new LazyJavaResolverContext(finder, typeParameterResolver, new EmptyLazyValue<>());
        this.context = context;
        this.packageFragments = this.context.components.storageManager.createCache();
    }

    public final LazyPackageFragment getPackageFragment(FqName fqName) {
        final PackageEntry javaClass = this.context.components.classFinder.findClass(fqName);
        // An unknown package returns null without touching the cache, so names that are not found
        // are never stored.
        if (javaClass == null) {
            return null;
        } else {
            // Builds the fragment for the found package when the cache asks for it.
            final class ComputeFragment extends LambdaImpl implements NoArgFunction {
                ComputeFragment() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return new LazyPackageFragment(PackageFragmentProvider.this.context, javaClass);
                }
            }
            final NoArgFunction computeNewValue = new ComputeFragment();
            // getOrCompute runs ComputeFragment only when fqName has no cached entry, and the
            // result is cast back to the fragment type.
            return (LazyPackageFragment) ((LockingStorage.MapCache) packageFragments).getOrCompute(fqName, computeNewValue);
        }
    }

    @Override
    public final void collectPackageFragments(FqName fqName, Collection<PackageFragment> packageFragments) {
        LazyPackageFragment packageFragment = getPackageFragment(fqName);
        if (packageFragment != null) {
            packageFragments.add(packageFragment);
        }

    }

    @Override
    public final List<LazyPackageFragment> getPackageFragments(FqName fqName) {
        // Gives an empty list when the package is not found, and otherwise a list with exactly one
        // fragment.
        return CommonUtils.listOfNullable(getPackageFragment(fqName));
    }

    @Override
    public final Collection getSubPackagesOf(FqName fqName, ParamFunction nameFilter) {
        LazyPackageFragment packageFragment = getPackageFragment(fqName);
        // A missing fragment and a null sub-package result both fall through to the shared empty
        // list.
        List<FqName> subPackages = packageFragment != null ? packageFragment.subPackages.compute() : null;
        return subPackages != null ? subPackages : EmptyCollections.EMPTY_LIST;
    }

    @Override
    public final boolean isPackageMissing(FqName fqName) {
        // Uses the same finder test as getPackageFragment, so this is true exactly when that
        // method would return null.
        return this.context.components.classFinder.findClass(fqName) == null;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + this.context.components.module;
    }
}
