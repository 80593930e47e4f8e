/*
 * Default reflection factory: its wrapping methods return the given reference unchanged, and its
 * creation methods build package, class and type references. getFunctionName gives a readable name
 * for a function object from the first interface its class implements.
 */
package unnamed;

import java.util.List;

public class ReflectionFactory {
    public KFunction wrapFunction(FunctionReference functionReference) {
        return functionReference;
    }

    public ValueTransformer wrapPropertyAccessor(PropertyAccessorReference propertyAccessorReference) {
        return propertyAccessorReference;
    }

    public KProperty wrapProperty(ReflectiveValueProvider reflectiveValueProvider) {
        return reflectiveValueProvider;
    }

    public MutablePropertyReference wrapMutableProperty(MutablePropertyReferenceImpl mutablePropertyReferenceImpl) {
        return mutablePropertyReferenceImpl;
    }

    public DeclarationContainer createPackageReference(Class cls, String moduleName) {
        return new PackageReferenceImpl(cls, moduleName);
    }

    public TypeDescriptor createClassReference(Class cls) {
        return new ClassReferenceImpl(cls);
    }

    public KotlinType createKType(KClassifier kClassifier, List list) {
        return new KTypeImpl(kClassifier, list);
    }

    /**
     * Only the first generic interface is read. The 21-character prefix kotlin.jvm.functions. is
     * removed, so kotlin.jvm.functions.Function1<...> becomes Function1<...>, and any other name
     * is returned whole.
     */
    public String getFunctionName(PrioritizedFunction prioritizedFunction) {
        String name = prioritizedFunction.getClass().getGenericInterfaces()[0].toString();
        return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
    }

    public MutablePropertyAccessor wrapMutablePropertyAccessor(MutablePropertyAccessorReference mutablePropertyAccessorReference) {
        return mutablePropertyAccessorReference;
    }

    public String getFunctionNameOf(Lambda lambda) {
        return getFunctionName(lambda);
    }
}
