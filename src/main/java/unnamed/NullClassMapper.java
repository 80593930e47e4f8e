/*
 * Serializable type mapper that maps every class to null.
 */
package unnamed;

import java.io.Serializable;

public final class NullClassMapper implements TypeResolverFactory.TypeMapper, Serializable {
    @Override
    public final Class<?> map(Class<?> cls) {
        return null;
    }
}
