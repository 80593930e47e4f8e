/*
 * An activation check whose isEnabled always returns true.
 */
package unnamed;

public final class ConstantTrueCheck extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
