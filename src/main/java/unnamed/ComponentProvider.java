package unnamed;

/**
 * Holds instance of component
 */
public interface ComponentProvider {
    /**
     * Returns the component.
     */
    CacheFactory2 getComponent();
}
