/*
 * A singleton one-argument function that casts its argument to CommonAsset and returns its
 * isSupportedByIndicators value. A null argument fails the Intrinsics parameter check.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutputSelector extends Lambda implements Function1 {
    public static final OutputSelector INSTANCE = new OutputSelector();

    public OutputSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonAsset commonAsset = (CommonAsset) obj;
        Intrinsics.checkNotNullParameter(commonAsset, "it");
        return commonAsset.isSupportedByIndicators;
    }
}
