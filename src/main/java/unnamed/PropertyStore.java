/*
 * Typed key-value store in which each PropertyKey fixes its value's type; getOrPut takes its
 * default as a Function0.
 */
package unnamed;

import java.util.List;

public abstract interface PropertyStore {
   public abstract List<PropertyKey<?>> keys();

   public abstract boolean contains(PropertyKey<?> key);

   public abstract <T> T get(PropertyKey<T> key);

   public abstract <T> void set(PropertyKey<T> key, T value);

   public abstract <T> T remove(PropertyKey<T> key);

   public abstract <T> T getOrPut(PropertyKey<T> key, Function0<? extends T> defaultValue);
}
