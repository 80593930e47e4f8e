/*
 * Writes a value with the help of a context object and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter<TValue, TContext>
{

    public abstract void write(TValue value, TContext context)
        throws IOException;
}
