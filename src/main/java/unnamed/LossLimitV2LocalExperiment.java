package unnamed;

/** Local switch of the loss-limit v2 experiment (experiment 4): on in this build. */
public final class LossLimitV2LocalExperiment extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    /** Whether the experiment's step runs. */
    public final boolean getParams() {
        return isEnabled();
    }
}
