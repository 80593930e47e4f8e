/*
 * Factory, shared as a singleton, that wraps a Java source element in a TypedDescriptor holding it
 * as a member element.
 */
package unnamed;

public final class JavaElementFactory implements PresenterFactory {
    public static final JavaElementFactory instance = new JavaElementFactory();

    @Override
    public final TypedDescriptor createPresenter(JavaSourceElement javaSourceElement) {
        NullChecks.checkParameterNotNull(javaSourceElement, "javaElement");
        // The cast throws ClassCastException unless the element is a JavaMemberElement.
        return new JavaElementWrapper((JavaMemberElement) javaSourceElement);
    }

    public static final class JavaElementWrapper implements TypedDescriptor {
        public final JavaMemberElement javaElement;

        @Override
        public final String toString() {
            Class<JavaElementFactory.JavaElementWrapper> c = JavaElementFactory.JavaElementWrapper.class;
            StringBuilder builder = new StringBuilder();
            // The result is this wrapper's class name from TextHelpers followed by the wrapped
            // element's own toString.
            TextHelpers.appendClassName(c, builder, ": ");
            return builder.append(javaElement).toString();
        }

        public JavaElementWrapper(JavaMemberElement javaElement) {
            NullChecks.checkParameterNotNull(javaElement, "javaElement");
            this.javaElement = javaElement;
        }

        @Override
        public final void initialize() {}

        @Override
        public final JavaSourceElement getJavaElement() {
            return javaElement;
        }
    }
}
