/*
 * Immutable value holding a selection flag, title and description resource IDs, and the
 * description's format arguments. equals, hashCode and toString cover all four fields, and copy
 * keeps everything except the arguments.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TradingStrategyModel {
    public final boolean isSelected;
    public final int titleResId;
    public final int descriptionResId;
    public final List<String> descriptionArgs;

    public TradingStrategyModel(boolean isSelected, int titleResId, int descriptionResId, List<String> descriptionArgs) {
        this.isSelected = isSelected;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        // The list is stored by reference, so later changes to the caller's list show through this
        // model.
        this.descriptionArgs = descriptionArgs;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TradingStrategyModel(isSelected=");
        sb.append(this.isSelected);
        sb.append(", titleResId=");
        sb.append(this.titleResId);
        sb.append(", descriptionResId=");
        sb.append(this.descriptionResId);
        sb.append(", descriptionArgs=");
        sb.append(this.descriptionArgs);
        sb.append(')');
        return sb.toString();
    }

    // Copies the model with new description arguments.
    public static TradingStrategyModel copy(TradingStrategyModel model, List list) {
        boolean isSelected = model.isSelected;
        int titleResId = model.titleResId;
        int descriptionResId = model.descriptionResId;
        Objects.requireNonNull(model);
        // Returns a new instance, and the original model keeps its own arguments.
        return new TradingStrategyModel(isSelected, titleResId, descriptionResId, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradingStrategyModel)) {
            return false;
        }
        TradingStrategyModel model = (TradingStrategyModel) obj;
        // List equality is element by element in order, so the same arguments in a different order
        // make the models unequal.
        return this.isSelected == model.isSelected && this.titleResId == model.titleResId && this.descriptionResId == model.descriptionResId && Intrinsics.areEqual(this.descriptionArgs, model.descriptionArgs);
    }

    public final int hashCode() {
        // Example: isSelected=true, titleResId=2 and descriptionResId=3 give ((1*31+2)*31+3)*31 =
        // 31806, to which the list's hash is added. A null descriptionArgs makes hashing throw.
        int result = ((((this.isSelected ? 1 : 0) * 31) + this.titleResId) * 31 + this.descriptionResId) * 31;
        return this.descriptionArgs.hashCode() + result;
    }
}
