/*
 * Joins MutablePropertyReference and MutableProperty into one type, adding no members.
 */
package unnamed;

public interface ValueTransformer<T, V> extends MutablePropertyReference<T, V>, MutableProperty {
}
