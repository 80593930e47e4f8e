/*
 * Narrows the inherited getOriginal return type to NamedDescriptor.
 */
package unnamed;

public interface ContextualElement extends SettingsProvider2 {
    @Override
    NamedDescriptor getOriginal();
}
