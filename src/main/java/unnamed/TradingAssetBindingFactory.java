/*
 * Creates a TradingAssetViewHolder for each list item and hands it the callback field inherited
 * from the base class.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TradingAssetBindingFactory extends AbstractTradingAssetBindingFactory {

	public TradingAssetBindingFactory(

		TradingAssetProviderFactory tradingAssetBindingProviderFactory, 
		Function1<? super TradingAsset, Unit> callback) {

		super(tradingAssetBindingProviderFactory, callback);
		// The provider factory is null-checked only after super has already received it.
		Intrinsics.checkNotNullParameter(
			tradingAssetBindingProviderFactory, "tradingAssetBindingProviderFactory");
	}

	@Override
	public final IndicatorViewHolder createBinding(ListItemViewHolder item) {
		return new TradingAssetViewHolder(item, callback);
	}
}
