/*
 * Holds a kind tag and two untyped slots, and serves three different uses depending on what the
 * slots hold. resolveClass treats source as a PackageFragmentProvider and resolves Java classes.
 * toString with kind 1 writes source and target as a JSON object with "from" and "to" keys.
 * getValue treats both slots as suppliers and combines a Context and a PackageStateCache into a
 * TaskResult. No method checks kind before casting, so the caller must match the method to the
 * slot contents.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClassResolverFactory implements Supplier2 {
    public final int kind;
    public Object source;
    public Object target;

    public ClassResolverFactory(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * A nested class is found by asking the outer class's member scope for its simple name,
     * recursing outward. A top-level class is found through the package fragment for its parent
     * FqName. Both paths return null when nothing is found.
     */
    public final ClassDescriptor3 resolveClass(JavaClassModel javaClass) {
        FqName fqName = javaClass.getFqName();
        if (fqName != null) {
            javaClass.getOriginKind();
        }
        JavaClassModel outerClass = javaClass.getOuterClass();
        ClassDescriptor3 result = null;
        if (outerClass != null) {
            ClassDescriptor3 outerDescriptor = resolveClass(outerClass);
            ClassifierScope scope;
            if (outerDescriptor != null) {
                scope = outerDescriptor.getMemberScope();
            } else {
                scope = null;
            }

            Classifier classifier;
            if (scope != null) {
                classifier = scope.findClassifier(javaClass.getName(), LookupSource.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }

            // A null or non-descriptor classifier yields result, which is still null here.
            return classifier instanceof ClassDescriptor3 ? (ClassDescriptor3) classifier : result;
        }
        if (fqName == null) {
            return null;
        }
        PackageFragmentProvider provider = (PackageFragmentProvider) this.source;
        FqName parent = fqName.parent();
        KotlinChecks.checkNotNullExpressionValue(parent, "fqName.parent()");
        Objects.requireNonNull(provider);
        // listOfNullable followed by firstOrNull turns a possibly absent fragment into either that
        // fragment or null; the cast assumes a LazyPackageFragment.
        LazyPackageFragment fragment = (LazyPackageFragment) CollectionHelpers.firstOrNull(CommonUtils.listOfNullable(provider.getPackageFragment(parent)));
        if (fragment != null) {
            JavaPackageScope packageScope = fragment.scopeHolder.javaScope;
            Objects.requireNonNull(packageScope);
            result = packageScope.resolveClassifier(javaClass.getName(), javaClass);
        }
        return result;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("from", ((JsonConvertible) source).toJsonValue());
                        object.put("to", ((JsonConvertible) target).toJsonValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return object.toString();
                }
            default:
                // Kinds other than 1 fall back to Object.toString.
                return super.toString();
        }
    }

    /**
     * Builds kind 2, with the shared ResolverCache instance as target.
     */
    public ClassResolverFactory(PackageFragmentProvider provider) {
        ResolverCache cache = ResolverCache.INSTANCE;
        kind = 2;
        this.source = provider;
        target = cache;
    }

    @Override
    public final Object getValue() {
        // Both casts fail with ClassCastException unless the slots hold the supplier types.
        Context context = ((ContextProvider) (Supplier2) source).getValue();
        Object state = ((Supplier2) target).getValue();
        return new TaskResult(context, (PackageStateCache) state);
    }
}
