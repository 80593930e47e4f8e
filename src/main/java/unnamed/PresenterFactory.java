/*
 * Builds a typed descriptor from a Java source element.
 */
package unnamed;

public interface PresenterFactory {
    TypedDescriptor createPresenter(JavaSourceElement javaSourceElement);
}
