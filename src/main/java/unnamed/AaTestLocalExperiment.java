package unnamed;

/** Local switch of the A/A test (experiment 1): on in this build. */
public final class AaTestLocalExperiment extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final boolean isAaTestEnabled() {
        return isEnabled();
    }
}
