/*
 * Base for constants that carry no value of their own: the superclass gets Unit, and resolve
 * always throws UnsupportedOperationException. ErrorValue keeps a message, uses it as its string
 * form and turns it into an error type when asked for an annotation value.
 */
package unnamed;

public abstract class ConstantValue extends BaseValueProvider {
	
	public ConstantValue() {
		super(Unit.INSTANCE);
	}
	
	@Override
	public final Object resolve() {
		throw new UnsupportedOperationException();
	}

	public static final class ErrorValue extends ConstantValue {
	    public final String message;

	    public ErrorValue(String message) {
	        this.message = message;
	    }

	    @Override
	    public final String toString() {
	        return this.message;
	    }

	    @Override
	    public final SimpleKotlinType toAnnotationValue(ModuleDescriptor module) {
	        Intrinsics.checkNotNullParameter(module, "module");
	        return ErrorTypeFactory.createErrorType(ErrorKind.ERROR_CONSTANT_VALUE, this.message);
	    }

	}
}
