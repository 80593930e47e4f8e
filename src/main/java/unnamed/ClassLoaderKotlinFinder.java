/*
 * Looks up classes through a given ClassLoader and wraps the ones recognized as runtime Kotlin
 * classes in a success result. Both lookup entry points reduce their input to a binary class name
 * and pass it to findClassByName. One takes a class id and the other takes a Java class reference.
 * findClassByName returns null when loading fails or the class is not recognized. Built-ins
 * resources come from a per-instance ResourceStore, but only for packages under the built-ins
 * root.
 */
package unnamed;

import java.io.InputStream;

public final class ClassLoaderKotlinFinder implements ResultMapper {
    public final ClassLoader classLoader;
    public final ResourceStore packageResources;

    public ClassLoaderKotlinFinder(ClassLoader loader) {
        super();
        classLoader = loader;
        packageResources = new ResourceStore();
    }

    @Override
    public final Result resolveWith(ClassDescriptorRef classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        String relativeName = classId.getRelativeClassName().asString();
        Intrinsics.checkNotNullExpressionValue(relativeName, "relativeClassName.asString()");
        String nestedName;
        String className;
        // nested classes are separated by '$' in binary names
        nestedName = StringUtils2.replace(relativeName, '.', '$');
        // A class in the root package gets no prefix. For example, package a.b with relative name
        // Outer.Inner becomes a.b.Outer$Inner.
        if (classId.getPackageFqName().isRoot()) {
            className = nestedName;
        } else {
           className = classId.getPackageFqName() + "." + nestedName;
        }
        return this.findClassByName(className);
    }

    @Override
    public final InputStream getBuiltInsResource(FqName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        // A package outside the built-ins root gets null rather than a stream, so callers must
        // handle a null result.
        if (!packageFqName.startsWith(BuiltInNames.ROOT)) {
            return null;
        } else {
            ResourceStore resources = this.packageResources;
            String path = ResourcePaths.CLASS_FILES.toPath(packageFqName);
            return resources.getStream(path);
        }
    }

    @Override
    public final ResultMapper.Result resolveFor(JavaClassRef javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        FqName fqName = javaClass.getFqName();
        // A missing fully qualified name, or a null string from it, returns null without trying to
        // load anything.
        if (fqName != null) {
            String name = fqName.asString();
            if (name != null) {
                return this.findClassByName(name);
            }
        }

        return null;
    }

    public final ResultMapper.Result findClassByName(String className) {
        // A class that cannot be loaded, or one the factory does not recognize, falls through to
        // the same null return.
        Class loaded = MiscUtils.loadClassOrNull(this.classLoader, className);
        if (loaded != null) {
            RuntimeKotlinClass kotlinClass = RuntimeKotlinClass.FACTORY.find(loaded);
            if (kotlinClass != null) {
                return new ResultMapper.Result.Success(kotlinClass);
            }
        }

        return null;
    }
}
