/*
 * Concrete BaseSettings subclass that adds no state or behavior.
 */
package unnamed;

public class ExtensionBase extends BaseSettings {
    public ExtensionBase() {
    }
}
