/*
 * Describes a serializable primitive only by a name and a kind. It reports zero elements, returns
 * ChartStatus.INSTANCE as its annotation list, and is neither inline nor nullable. Every
 * per-element query throws IllegalStateException through throwNoElements, because no index is
 * valid when the count is zero.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor implements TypeDescriptor2 {
    public final String serialName;
    public final ProfileStateVariant kind;

    public PrimitiveDescriptor(String str, ProfileStateVariant primitiveKind) {
        this.serialName = str;
        this.kind = primitiveKind;
    }

    @Override
    public String toString() {
        return StringFormatter.appendClosing(
			StringBuilderFactory.create("PrimitiveDescriptor("), this.serialName, ')');
    }

	@Override
    public String getName() {
        return this.serialName;
    }

    /**
     * Declared to return Void so that callers can use it as a statement that ends their method. It
     * never returns, so the throw null that follows each call only gives those methods a
     * terminating statement and is never reached.
     */
    public final Void throwNoElements() {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

	@Override
    public DescriptorKind getKind() {
        return this.kind;
    }

	@Override
    public int getElementCount() {
        return 0;
    }

	@Override
    public List<Annotation> getElementAnnotations(int index) {
        throwNoElements();
        throw null;
    }

	@Override
    public List<Annotation> getAnnotations() {
        return ChartStatus.INSTANCE;
    }

	@Override
    public boolean isElementOptional(int index) {
        throwNoElements();
        throw null;
    }

	@Override
    public boolean isInline() {
        return false;
    }

	@Override
    public boolean isNullable() {
        return false;
    }

	@Override
    public TypeDescriptor2 getElementDescriptor(int index) {
        throwNoElements();
        throw null;
    }

	@Override
    public int indexOfName(String str) {
        // The name is checked first, so a null name fails with the null-check error rather than
        // the no-elements error.
        Intrinsics.checkNotNullParameter(str, "name");
        throwNoElements();
        throw null;
    }

	@Override
    public String getElementName(int index) {
        throwNoElements();
        throw null;
    }
}
