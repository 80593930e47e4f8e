package unnamed;

/**
 * Describes a single asset entry: its display name, index and key.
 */
public final class AssetLookup {
    /**
     * No null checks are made, so either String field may be null.
     */
    public final String assetName;
    public final int    index;
    public final String key;

    public AssetLookup(String assetName, int index, String key) {
        this.assetName = assetName;
        this.index     = index;
        this.key       = key;
    }
}
