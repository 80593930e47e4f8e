/*
 * Single-argument function that casts its argument to a descriptor and returns that descriptor's
 * type. INSTANCE is the shared instance, and super(1) gives the lambda arity.
 */
package unnamed;

public final class NonNullValueMapper extends LambdaImpl implements ParamFunction {
    public static final NonNullValueMapper INSTANCE;
    
    static {
        NonNullValueMapper mapper = new NonNullValueMapper();
        INSTANCE = mapper;
    }
    
    @Override // unnamed.ParamFunction
    public final Object convert(Object descriptor) {
        ClassDescriptor2 classDescriptor = (Descriptor) descriptor;
        Intrinsics.f(classDescriptor, "it");
        DescriptorType type = classDescriptor.getType();
        // The type is checked before it is returned as the mapping result.
        Intrinsics.c(type);
        return type;
    }
    
    public NonNullValueMapper() {
        super(1);
    }
}
