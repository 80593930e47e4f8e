/*
 * Closed set of selection states: no selection, or one of two states that each carry an Asset.
 * Callers can tell ActiveAsset from SelectedAsset only by type, since both hold and return one
 * asset.
 */
package unnamed;

public interface RobotAssetSelectionState {
    /**
     * Shared base that stores the asset and returns it from getAsset.
     */
    abstract class SelectedAssetBase implements RobotAssetSelectionState {
        public final Asset asset;

        public SelectedAssetBase(Asset asset) {
            this.asset = asset;
        }

        public Asset getAsset() {
            return asset;
        }
    }

    /**
     * Keeps the asset in its own non-null field and in the base field; getAsset returns its own
     * field.
     */
    final class ActiveAsset extends SelectedAssetBase {
        public final Asset selectedAsset;

        public ActiveAsset(Asset selectedAsset) {
            super(selectedAsset);
            Intrinsics.checkNotNullParameter(selectedAsset, "selectedAsset");
            this.selectedAsset = selectedAsset;
        }

        @Override
        public final Asset getAsset() {
            return this.selectedAsset;
        }
    }

    final class NoSelection implements RobotAssetSelectionState {
        /**
         * Stateless singleton; use INSTANCE rather than making new objects.
         */
        public static final NoSelection INSTANCE = new NoSelection();
    }

    final class SelectedAsset extends SelectedAssetBase {
        public final Asset selectedAsset;

        /**
         * Same shape as ActiveAsset, so a type check is the only way to tell them apart.
         */
        public SelectedAsset(Asset selectedAsset) {
            super(selectedAsset);
            Intrinsics.checkNotNullParameter(selectedAsset, "selectedAsset");
            this.selectedAsset = selectedAsset;
        }

        @Override
        public final Asset getAsset() {
            return this.selectedAsset;
        }
    }
}
