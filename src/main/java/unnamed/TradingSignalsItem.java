/*
 * Renders the trading-signals row of the bot screen. It wraps the row's binding in
 * SettingsItemViews, keeps four signal views for the base class, and sets the icon, the
 * description and an on or off title from tradingSignalsEnabled. applyVisibility runs once at the
 * end of the constructor and reads the current value each time it runs.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TradingSignalsItem extends RobotInvestmentViews
{
	public final ResourceProvider robotResourceProvider;
	public final SettingsItemViews signalsView;
	public final StateValue<Boolean> tradingSignalsEnabled;
	public final List<View> views2;
	
	public TradingSignalsItem(final TradingBotFragmentBinding tradingBotFragmentBinding, final StateValue<Boolean> tradingSignalsEnabled, final ResourceProvider robotResourceProvider) {
		Intrinsics.checkNotNullParameter(tradingSignalsEnabled, "isTradingSignalsEnabled");
		Intrinsics.checkNotNullParameter(robotResourceProvider, "robotResourceProvider");
		super(tradingBotFragmentBinding);
		this.tradingSignalsEnabled = tradingSignalsEnabled;
		this.robotResourceProvider = robotResourceProvider;
		final ChangeLanguageBinding x = tradingBotFragmentBinding.robotCurrentInvestmentLinearSignalsItem;
		Intrinsics.checkNotNullExpressionValue(x, "binding.robotCurrentInvestmentLinearSignalsItem");
		// Must exist before applyVisibility is called, since that method reads signalsView.
		this.signalsView = new SettingsItemViews(x);
		// Fixed order: first, second, third, fourth; getViews returns this same list.
		this.views2 = CommonUtils.listOfArray(new View[] { tradingBotFragmentBinding.signalsFirstView, tradingBotFragmentBinding.signalsSecondView, tradingBotFragmentBinding.signalsThirdView, tradingBotFragmentBinding.signalsFourthView });
		// Called last so that every field it reads is already set.
		this.applyVisibility();
	}
	
	@Override
	public void applyVisibility() {
		super.applyVisibility();
		final SettingsItemViews signalsView = this.signalsView;
		ImageLoader.loadResourceWithPriority(signalsView.getIcon(), com.alvatra.bot.R.drawable.ic_trading_signals, ImagePriority.NORMAL);
		// The icon is always tinted with the provider's colour first. The enabled branch then
		// clears the tint, so only the off state keeps it.
		signalsView.getIcon().setColorFilter(this.robotResourceProvider.getIconColor());
		signalsView.getDescription().setText(com.alvatra.bot.R.string.bot_settings_trading_signals_title);
		int text;
		// For example, with the value true the title reads the on text and the icon is untinted;
		// with false it reads the off text and stays tinted.
		if (this.tradingSignalsEnabled.getValue().booleanValue()) {
			text = com.alvatra.bot.R.string.on_text;
			signalsView.getIcon().clearColorFilter();
		}
		else {
			text = com.alvatra.bot.R.string.off_text;
		}
		signalsView.getTitle().setText(text);
	}
	
	@Override
	public List<View> getViews() {
		return this.views2;
	}
}
