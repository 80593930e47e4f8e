package unnamed;

/**
 * An interface for owning a {@link StateRegistry StateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwnerHolder {
    /**
     * Returns the {@link StateRegistry StateRegistry} of this owner.
     *
     * @return StateRegistry of this owner.
     */
    StateRegistry getSavedStateRegistry();
}
