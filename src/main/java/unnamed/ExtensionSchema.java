/*
 * Declares the operations a subclass must supply for extension containers whose descriptors have
 * type T. Most parameters are plain Object, so callers and implementations must agree on the
 * runtime types passed in, since the signatures do not check them.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionContainer.Descriptor<T>> {
    public abstract void a(Map.Entry<?, ?> entry);

    public abstract Object b(ExtensionReader reader, MessageLite containerPrototype, int fieldNumber);

    public abstract ExtensionContainer<T> c(Object container);

    public abstract ExtensionContainer<T> d(Object container);

    public abstract boolean e(MessageLite prototype);

    public abstract void f(Object container);

    public abstract Object g(Object descriptor);

    public abstract void h(Object container);

    public abstract void i(Object container);

    public abstract void j(Map.Entry<?, ?> entry);
}
