/*
 * Holds the display and trading data of one asset with value semantics: equals and hashCode cover
 * every field, and toString lists them all. copy builds a new asset that differs only in the
 * disabled and selected flags, and a second constructor fills chosen arguments with defaults by
 * bit mask. The two percent getters return text only while the matching active flag is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TradingAsset {
    /**
     * Boxed fields such as this one may be null; equals, hashCode and toString all accept null,
     * and toString prints it as null.
     */
    public final Integer binaryId;
    public final Integer binaryPercents;
    public final int purchaseTime;
    /**
     * Non-final fields such as this one take part in equals and hashCode, so assigning one changes
     * the asset's equality and hash.
     */
    public Long strikeTime;
    public final Integer expirationCount;
    public final Integer expirationStep;
    public final int thumbnailId;
    public boolean validOneMinute;
    public boolean validFiveMinute;
    public final boolean isSupportedByIndicatorsBackend;
    public final Integer percents;
    /**
     * The constructors reject a null title, imageUrl or symbol, and hashCode relies on that by
     * calling their hashCode directly.
     */
    public final String title;
    public final boolean isActive;
    public final boolean isBinaryActive;
    public final String imageUrl;
    public final double minBet;
    public final double maxBet;
    public final String symbol;
    /**
     * mode is never null-checked; hashCode counts a null mode as 0.
     */
    public String mode;
    public Double rate;
    public boolean validFifteenMinutes;
    public boolean isDisabled;
    /**
     * isDisabled and isSelected are the only fields copy lets a caller change; the mask
     * constructor always starts them false.
     */
    public boolean isSelected;
    public final Integer id;

    /**
     * Returns the value with a percent sign, such as "85%" for 85, only while isActive is set. A
     * null percents still yields "null%" through string concatenation.
     */
    public final String getPercentsText() {
        return this.isActive ? this.percents + "%" : null;
    }

    /**
     * Same rule as getPercentsText, keyed on isBinaryActive and binaryPercents.
     */
    public final String getBinaryPercentsText() {
        return this.isBinaryActive ? this.binaryPercents + "%" : null;
    }

    /**
     * Renders every field in constructor order, for example TradingAsset(id=1, binaryId=null,
     * title=..., ending with isSupportedByIndicatorsBackend and a closing parenthesis.
     */
    @Override
    public final String toString() {
        // The separators are gathered first and then appended alternately with the values, so
        // reordering either set would mislabel fields.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TradingAsset(id=");
        Integer num = this.id;
        String str = ", binaryId=";
        String str2 = ", title=";
        String str3 = ", isActive=";
        String str4 = ", isBinaryActive=";
        String str5 = ", percents=";
        String str6 = ", binaryPercents=";
        String str7 = ", imageUrl=";
        String str8 = ", thumbnailId=";
        String str9 = ", minBet=";
        String str10 = ", maxBet=";
        String str11 = ", symbol=";
        String str12 = ", mode=";
        String str13 = ", rate=";
        String str14 = ", strikeTime=";
        String str15 = ", expirationCount=";
        String str16 = ", expirationStep=";
        String str17 = ", purchaseTime=";
        String str18 = ", validOneMinute=";
        String str19 = ", validFiveMinute=";
        String str20 = ", validFifteenMinutes=";
        String str21 = ", isDisabled=";
        String str22 = ", isSelected=";
        String str23 = ", isSupportedByIndicatorsBackend=";
        stringBuilder.append(num);
        stringBuilder.append(str);
        stringBuilder.append(this.binaryId);
        stringBuilder.append(str2);
        stringBuilder.append(this.title);
        stringBuilder.append(str3);
        stringBuilder.append(this.isActive);
        stringBuilder.append(str4);
        stringBuilder.append(this.isBinaryActive);
        stringBuilder.append(str5);
        stringBuilder.append(this.percents);
        stringBuilder.append(str6);
        stringBuilder.append(this.binaryPercents);
        stringBuilder.append(str7);
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(str8);
        stringBuilder.append(this.thumbnailId);
        stringBuilder.append(str9);
        stringBuilder.append(this.minBet);
        stringBuilder.append(str10);
        stringBuilder.append(this.maxBet);
        stringBuilder.append(str11);
        stringBuilder.append(this.symbol);
        stringBuilder.append(str12);
        stringBuilder.append(this.mode);
        stringBuilder.append(str13);
        stringBuilder.append(this.rate);
        stringBuilder.append(str14);
        stringBuilder.append(this.strikeTime);
        stringBuilder.append(str15);
        stringBuilder.append(this.expirationCount);
        stringBuilder.append(str16);
        stringBuilder.append(this.expirationStep);
        stringBuilder.append(str17);
        stringBuilder.append(this.purchaseTime);
        stringBuilder.append(str18);
        stringBuilder.append(this.validOneMinute);
        stringBuilder.append(str19);
        stringBuilder.append(this.validFiveMinute);
        stringBuilder.append(str20);
        stringBuilder.append(this.validFifteenMinutes);
        stringBuilder.append(str21);
        stringBuilder.append(this.isDisabled);
        stringBuilder.append(str22);
        stringBuilder.append(this.isSelected);
        stringBuilder.append(str23);
        stringBuilder.append(this.isSupportedByIndicatorsBackend);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public TradingAsset(Integer id, Integer binaryId, String title, boolean isActive, boolean isBinaryActive, Integer percents, Integer binaryPercents, String imageUrl, int thumbnailId, double minBet, double maxBet, String symbol, String mode, Double rate, Long strikeTime, Integer expirationCount, Integer expirationStep, int purchaseTime, boolean validOneMinute, boolean validFiveMinute, boolean validFifteenMinutes, boolean isDisabled, boolean isSelected, boolean isSupportedByIndicatorsBackend) {
        // Rejects a null title, imageUrl or symbol before any field is assigned; every other
        // reference, mode included, may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.id = id;
        this.binaryId = binaryId;
        this.title = title;
        this.isActive = isActive;
        this.isBinaryActive = isBinaryActive;
        this.percents = percents;
        this.binaryPercents = binaryPercents;
        this.imageUrl = imageUrl;
        this.thumbnailId = thumbnailId;
        this.minBet = minBet;
        this.maxBet = maxBet;
        this.symbol = symbol;
        this.mode = mode;
        this.rate = rate;
        this.strikeTime = strikeTime;
        this.expirationCount = expirationCount;
        this.expirationStep = expirationStep;
        this.purchaseTime = purchaseTime;
        this.validOneMinute = validOneMinute;
        this.validFiveMinute = validFiveMinute;
        this.validFifteenMinutes = validFifteenMinutes;
        this.isDisabled = isDisabled;
        this.isSelected = isSelected;
        this.isSupportedByIndicatorsBackend = isSupportedByIndicatorsBackend;
    }

    // bits set in defaultsMask replace the matching arguments with their default values
    public TradingAsset(Integer id, Integer binaryId, String title, boolean isActive, boolean isBinaryActive, Integer percents, Integer binaryPercents, String imageUrl, int thumbnailId, double minBet, double maxBet, String symbol, String mode, Double rate, Long strikeTime, Integer expirationCount, Integer expirationStep, int purchaseTime, boolean validOneMinute, boolean validFiveMinute, boolean validFifteenMinutes, boolean isSupportedByIndicatorsBackend, int defaultsMask) {
        // Bit i of defaultsMask stands for the i-th parameter counting from zero. Bits 32, 64,
        // 8192, 16384, 32768 and 65536 null percents, binaryPercents, rate, strikeTime,
        // expirationCount and expirationStep. Bit 131072 sets purchaseTime to 30, and bits 262144,
        // 524288 and 1048576 clear the three valid flags. Other bits have no effect, and
        // isDisabled and isSelected are always false. For example, mask 131104 (131072 + 32) nulls
        // percents and sets purchaseTime to 30.
        this(id, binaryId, title, isActive, isBinaryActive, (defaultsMask & 32) != 0 ? null : percents, (defaultsMask & 64) != 0 ? null : binaryPercents, imageUrl, thumbnailId, minBet, maxBet, symbol, mode, (defaultsMask & 8192) != 0 ? null : rate, (defaultsMask & 16384) != 0 ? null : strikeTime, (defaultsMask & 32768) != 0 ? null : expirationCount, (defaultsMask & 65536) != 0 ? null : expirationStep, (defaultsMask & 131072) != 0 ? 30 : purchaseTime, (defaultsMask & 262144) != 0 ? false : validOneMinute, (defaultsMask & 524288) != 0 ? false : validFiveMinute, (defaultsMask & 1048576) != 0 ? false : validFifteenMinutes, false, false, isSupportedByIndicatorsBackend);
    }

    /**
     * Builds a new asset with every field of asset except isDisabled and isSelected, which come
     * from the arguments. It calls the full constructor, so no mask defaults apply, and the result
     * equals asset only when both flags match asset's own.
     */
    public static TradingAsset copy(TradingAsset asset, boolean isDisabled, boolean isSelected) {
        String title = asset.title;
        String imageUrl = asset.imageUrl;
        String symbol = asset.symbol;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        return new TradingAsset(asset.id, asset.binaryId, title, asset.isActive, asset.isBinaryActive, asset.percents, asset.binaryPercents, imageUrl, asset.thumbnailId, asset.minBet, asset.maxBet, symbol, asset.mode, asset.rate, asset.strikeTime, asset.expirationCount, asset.expirationStep, asset.purchaseTime, asset.validOneMinute, asset.validFiveMinute, asset.validFifteenMinutes, isDisabled, isSelected, asset.isSupportedByIndicatorsBackend);
    }

    /**
     * Checks fields in constructor order and stops at the first mismatch. Boxed values and strings
     * use null-safe Intrinsics.areEqual, so two nulls match. Doubles use Double.compare, so NaN
     * matches NaN while 0.0 and -0.0 differ, in line with the bit-based double hashing in
     * hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradingAsset)) {
            return false;
        }
        TradingAsset asset = (TradingAsset) other;
        if (!Intrinsics.areEqual(this.id, asset.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binaryId, asset.binaryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, asset.title)) {
            return false;
        }
        if (this.isActive != asset.isActive) {
            return false;
        }
        if (this.isBinaryActive != asset.isBinaryActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percents, asset.percents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binaryPercents, asset.binaryPercents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, asset.imageUrl)) {
            return false;
        }
        if (this.thumbnailId != asset.thumbnailId) {
            return false;
        }
        if (Double.compare(this.minBet, asset.minBet) != 0) {
            return false;
        }
        if (Double.compare(this.maxBet, asset.maxBet) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, asset.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, asset.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, asset.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strikeTime, asset.strikeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationCount, asset.expirationCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationStep, asset.expirationStep)) {
            return false;
        }
        if (this.purchaseTime != asset.purchaseTime) {
            return false;
        }
        if (this.validOneMinute != asset.validOneMinute) {
            return false;
        }
        if (this.validFiveMinute != asset.validFiveMinute) {
            return false;
        }
        if (this.validFifteenMinutes != asset.validFifteenMinutes) {
            return false;
        }
        if (this.isDisabled != asset.isDisabled) {
            return false;
        }
        if (this.isSelected != asset.isSelected) {
            return false;
        }
        return this.isSupportedByIndicatorsBackend == asset.isSupportedByIndicatorsBackend;
    }

    /**
     * Folds the same fields as equals, in the same order, as hash = (hash + fieldHash) * 31. Nulls
     * count as 0, booleans as 1 or 0, and int overflow simply wraps. For example, id 1 and a null
     * binaryId give (1 * 31 + 0) * 31 = 961 before title is added.
     */
    @Override
    public final int hashCode() {
        Integer num = this.id;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.binaryId;
        hashCode = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        hashCode = (hashCode + this.title.hashCode()) * 31;
        hashCode = (hashCode + (this.isActive ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isBinaryActive ? 1 : 0)) * 31;
        Integer num3 = this.percents;
        hashCode = (hashCode + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.binaryPercents;
        hashCode = (hashCode + (num4 == null ? 0 : num4.hashCode())) * 31;
        hashCode = ((hashCode + this.imageUrl.hashCode()) * 31 + this.thumbnailId) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.minBet);
        // Folding the high and low 32 bits of doubleToLongBits is the Double.hashCode scheme, so
        // doubles that Double.compare treats as equal hash equally.
        hashCode = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.maxBet);
        hashCode = ((hashCode + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31 + this.symbol.hashCode()) * 31;
        String str = this.mode;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Double d2 = this.rate;
        hashCode = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Long l = this.strikeTime;
        hashCode = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Integer num5 = this.expirationCount;
        hashCode = (hashCode + (num5 == null ? 0 : num5.hashCode())) * 31;
        num5 = this.expirationStep;
        hashCode = (hashCode + (num5 == null ? 0 : num5.hashCode())) * 31;
        hashCode = (hashCode + this.purchaseTime) * 31;
        hashCode = (hashCode + (this.validOneMinute ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.validFiveMinute ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.validFifteenMinutes ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isDisabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isSelected ? 1 : 0)) * 31;
        // The last field is added without a final multiply by 31.
        return hashCode + (this.isSupportedByIndicatorsBackend ? 1 : 0);
    }
}
