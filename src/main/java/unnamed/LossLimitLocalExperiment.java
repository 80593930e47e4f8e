package unnamed;

/**
 * Local switch of the loss-limit experiment (the testing backend's AB-losslimit-disable test): on
 * in this build, so a locked limit explains itself with the paged unlock sheet.
 */
public final class LossLimitLocalExperiment extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
