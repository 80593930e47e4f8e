package unnamed;

public class FlagHandler {
    /**
     * Does nothing here; subclasses override it to react to the change.
     */
    public void onEnabledChanged(boolean changed) {

    }

    // always fails with a NullPointerException
    public void onDisabledChanged(boolean changed) {
        throw null;
    }

}
