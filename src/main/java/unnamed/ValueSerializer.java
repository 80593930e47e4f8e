/*
 * Turns values into strings, optionally for a given Class, and can flush.
 */
package unnamed;

public abstract interface ValueSerializer {
   public abstract String serialize(Object value);

   public abstract String serializeTyped(Object value, Class<?> type);

   public abstract void flush();
}
