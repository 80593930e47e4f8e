/*
 * Adds navigator and settings accessors to the base context contract.
 */
package unnamed;

public interface ScreenContext extends BaseContext {
    Name getNavigator();

    ClassDescriptorRef getSettings();
}
