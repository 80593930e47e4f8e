package unnamed;

public abstract class PlaceholderBase extends ParentBase {
    /**
     * Shared anonymous instance that adds nothing to ParentBase.
     */
    public static final PlaceholderBase DEFAULT = new PlaceholderBase() {
    };
}
