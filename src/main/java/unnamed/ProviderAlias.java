/*
 * Subtype of BaseProvider for the same value type that adds no members.
 */
package unnamed;

public interface ProviderAlias<T> extends BaseProvider<T> {}
