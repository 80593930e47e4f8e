/*
 * Activation check that reports enabled unconditionally: isEnabled returns true on every call.
 */
package unnamed;

public final class AlwaysEnabledPolicy extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
