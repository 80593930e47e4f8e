/*
 * An ActivationCheck whose isEnabled answers true on every call.
 */
package unnamed;

public final class AlwaysTrueCheck extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
