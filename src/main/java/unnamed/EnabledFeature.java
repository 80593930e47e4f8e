package unnamed;

/**
 * Always reports enabled; there is no condition to configure.
 */
public final class EnabledFeature extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
