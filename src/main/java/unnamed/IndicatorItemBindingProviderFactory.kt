package unnamed

/** Makes the card of each row of the indicator picker (TradingIndicatorInfoHolder). */
class IndicatorItemBindingProviderFactory {
    fun create(): ViewHolderBinder = TradingIndicatorInfoHolder()
}
