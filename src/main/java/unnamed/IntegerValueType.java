/*
 * A fixed value type. It reports itself as bounded, with no allowed values, no owner and no
 * bounds. Its string form is a constant text.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IntegerValueType implements ValueType {

    @Override
    public final boolean isUnbounded() {
        return false;
    }

    @Override
    public final List<TypeParameter> getAllowedValues() {
        return ChartStatus.EMPTY;
    }

    @Override
    public final TypeUtils getTypeArgument() {
        throw null;
    }

    @Override
    public final DeclarationDescriptor getOwner() {
        return null;
    }
    
    @Override
    public final Collection<SimpleKotlinType> getBounds() { return null; }

    @Override
    public final String toString()
    {
        return "IntegerValueType(0)";
    }
    
}
