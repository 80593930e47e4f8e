package unnamed;

import java.util.List;

/**
 * A value provider holding a list of value providers. Its type is produced by a mapping function.
 */
public class ListTypeResolver extends BaseValueProvider<List<? extends BaseValueProvider<?>>> {
    /** Function used to create the type of the value. */
    public final ParamFunction<ClassDescriptor, KotlinType2> typeMapper;

    public ListTypeResolver(List<? extends BaseValueProvider<?>> baseProvider, ParamFunction<? super ClassDescriptor, ? extends KotlinType2> typeMapper) {
        super(baseProvider);
        // The wildcard function is stored under a narrower type. This holds only because it is
        // only called with a ClassDescriptor and its result read as a KotlinType2.
        this.typeMapper = (ParamFunction<ClassDescriptor, KotlinType2>) typeMapper;
    }

    /**
     * Resolves the type of the value from the {@link #typeMapper}. The type checks do not change the result.
     */
    @Override
    public final KotlinType2 resolveType(ClassDescriptor module) {
        // The mapper runs on every call, and its result is not cached.
        KotlinType2 type = this.typeMapper.convert(module);
        if (!TypeUtils.isArray(type) && !TypeUtils.isPrimitiveArray(type)
                && !TypeUtils.isConstructedFromGivenClass(type, ((StandardNames.StandardNamesCompanion) null).uByteArrayFqName.toUnsafe())
                && !TypeUtils.isConstructedFromGivenClass(type, ((StandardNames.StandardNamesCompanion) null).uShortArrayFqName.toUnsafe())
                && !TypeUtils.isConstructedFromGivenClass(type, ((StandardNames.StandardNamesCompanion) null).uIntArrayFqName.toUnsafe())) {
            TypeUtils.isConstructedFromGivenClass(type, ((StandardNames.StandardNamesCompanion) null).uLongArrayFqName.toUnsafe());
        }
        return type;
    }
}
