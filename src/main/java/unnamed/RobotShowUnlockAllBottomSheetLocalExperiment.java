package unnamed;

/** Local switch of the unlock sheet a locked indicator opens (instead of its details): on in this build. */
public final class RobotShowUnlockAllBottomSheetLocalExperiment extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
