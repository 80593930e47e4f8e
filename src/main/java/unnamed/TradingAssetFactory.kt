package unnamed

/**
 * Builds a TradingAsset from an asset of the platform's list (see TradingAssetsProvider): the
 * platform's names for the fields, a fresh asset neither disabled nor selected.
 */
fun TradingAsset(
    assetId: Int?,
    binaryId: Int?,
    title: String,
    isValid: Boolean,
    isBinaryValid: Boolean,
    payout: Int?,
    binaryPayoutRate: Int?,
    historyKey: String,
    imageRes: Int,
    minBet: Int,
    maxBet: Int,
    symbol: String,
    type: String?,
    payoutRateString: Double?,
    strikeTime: Long?,
    expirationCount: Int?,
    expirationStep: Int?,
    purchaseTime: Int,
    validOneMinute: Boolean,
    validFiveMinute: Boolean,
    validFifteenMinutes: Boolean,
    isSupportedByIndicatorsBackend: Boolean
): TradingAsset = TradingAsset(
    assetId, binaryId, title, isValid, isBinaryValid, payout, binaryPayoutRate, historyKey, imageRes,
    minBet.toDouble(), maxBet.toDouble(), symbol, type, payoutRateString, strikeTime, expirationCount,
    expirationStep, purchaseTime, validOneMinute, validFiveMinute, validFifteenMinutes,
    false, false, isSupportedByIndicatorsBackend
)

// An asset of the platform's list, as TradingAssetsProvider turns it into a TradingAsset.
typealias AssetSource = CommonAsset

/** The platform's id of the asset. */
val CommonAsset.assetId: Int? get() = id
