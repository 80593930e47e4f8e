package unnamed;

/** Local switch of the robot's trading analytics events (the limits and amounts the user types): on in this build. */
public final class TradingAmplitudeEventsLocalExperiment extends ActivationCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
