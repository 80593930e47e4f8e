package unnamed;

/** A local switch of an experiment or feature in this build. */
public abstract class ActivationCheck {
    public abstract boolean isEnabled();
}
