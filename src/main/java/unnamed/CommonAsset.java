/*
 * Mutable value object for one tradable asset. It holds identifiers, name and symbol, activity and
 * visibility flags, a profit range, expiration and purchase timing, bet limits, binary-mode data,
 * two schedules and an amounts map. The constructor sets the core values from its arguments and
 * gives every other field a fixed starting value; all fields except group and hasInvalidName stay
 * public and reassignable. equals and hashCode both cover all fields, so reassigning any field
 * changes the result of both, which matters while an instance sits in a hash-based collection.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class CommonAsset {
    /**
     * Boxed fields such as this one may be null; equals and hashCode treat null as a value of its
     * own.
     */
    public Integer id;
    public Integer baseId;
    public String name;
    public String symbol;
    public int isActive;
    public boolean isVisible;
    public int modeId;
    public int minProfit;
    public int maxProfit;
    public boolean isValid;
    public Integer profit;
    public String mode;
    public Double rate;
    public Long strikeTime;
    public boolean isSupportedByIndicators;
    public int expirationStep;
    public int expirationCount;
    public int purchaseTime;
    public int minBet;
    public int maxBet;
    public String image;
    public boolean isBinaryValid;
    public Integer binaryProfit;
    public Integer binaryId;
    /**
     * Starts as an immutable empty list, so adding to it throws UnsupportedOperationException;
     * assign a new list instead.
     */
    public List<ScheduleSlot> schedule;
    public List<ScheduleSlot> binarySchedule;
    public int binaryActive;
    public boolean validOneMinute;
    public boolean validFiveMinute;
    public boolean validFifteenMinutes;
    /**
     * Starts as an immutable empty map, under the same rule as the schedule lists.
     */
    public Map<String, Object> amounts;
    public final int group;
    /**
     * Final and set to false by the only constructor, so every instance holds false.
     */
    public final boolean hasInvalidName;

    public CommonAsset(Integer id, Integer baseId, String name, String symbol,
                       int isActive, boolean isVisible, int modeId, int minProfit, int maxProfit, Integer profit,
                       String mode, int expirationStep, int expirationCount, int purchaseTime, int minBet, int maxBet,
                       int group){
        this.id = id;
        this.baseId = baseId;
        this.name = name;
        this.symbol = symbol;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.modeId = modeId;
        this.minProfit = minProfit;
        this.maxProfit = maxProfit;
        // Fields not taken from the arguments start at fixed values: the five validity flags are
        // true, isSupportedByIndicators is false, rate, strikeTime, binaryProfit and binaryId are
        // null, and binaryActive is 0.
        this.isValid = true;
        this.profit = profit;
        this.mode = mode;
        this.rate = null;
        this.strikeTime = null;
        this.isSupportedByIndicators = false;
        this.expirationStep = expirationStep;
        this.expirationCount = expirationCount;
        this.purchaseTime = purchaseTime;
        this.minBet = minBet;
        this.maxBet = maxBet;
        this.image = "";
        this.isBinaryValid = true;
        this.binaryProfit = null;
        this.binaryId = null;
        this.schedule = Collections.emptyList();
        this.binarySchedule = Collections.emptyList();
        this.binaryActive = 0;
        this.validOneMinute = true;
        this.validFiveMinute = true;
        this.validFifteenMinutes = true;
        this.amounts = Collections.emptyMap();
        this.group = group;
        this.hasInvalidName = false;
    }

    /**
     * Folds every field in the same order that equals compares them. Each step adds the field's
     * hash to the running total and multiplies by 31. Null boxed values count as 0, booleans as 1
     * or 0 and int fields as their own value, while the string fields go through
     * HashUtils.combine. Overflow wraps around as ordinary int arithmetic. Example: id 2 and
     * baseId null give 2 * 31 = 62, then (62 + 0) * 31 = 1922, before name is folded in.
     */
    @Override
    public final int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.baseId == null ? 0 : this.baseId.hashCode())) * 31;
        result = HashUtils.combine(this.name, result, 31);
        result = (HashUtils.combine(this.symbol, result, 31) + this.isActive) * 31;
        result = (result + (this.isVisible ? 1 : 0)) * 31;
        result = (result + this.modeId) * 31;
        result = (result + this.minProfit) * 31;
        result = (result + this.maxProfit) * 31;
        result = (result + (this.isValid ? 1 : 0)) * 31;
        result = (result + (this.profit == null ? 0 : this.profit.hashCode())) * 31;
        result = (result + (this.mode == null ? 0 : this.mode.hashCode())) * 31;
        result = (result + (this.rate == null ? 0 : this.rate.hashCode())) * 31;
        result = (result + (this.strikeTime == null ? 0 : this.strikeTime.hashCode())) * 31;
        result = (result + (this.isSupportedByIndicators ? 1 : 0)) * 31;
        result = (result + this.expirationStep) * 31;
        result = (result + this.expirationCount) * 31;
        result = (result + this.purchaseTime) * 31;
        result = (result + this.minBet) * 31;
        result = (result + this.maxBet) * 31;
        result = HashUtils.combine(this.image, result, 31);
        result = (result + (this.isBinaryValid ? 1 : 0)) * 31;
        result = (result + (this.binaryProfit == null ? 0 : this.binaryProfit.hashCode())) * 31;
        result = (result + (this.binaryId == null ? 0 : this.binaryId.hashCode())) * 31;
        // Unlike the boxed fields, the two schedule lists and amounts are used without a null
        // check. Assigning null to any of them makes hashCode throw NullPointerException, while
        // equals still works. List and map hashes depend only on their contents.
        result = (this.schedule.hashCode() + result) * 31;
        result = (this.binarySchedule.hashCode() + result) * 31;
        result = (result + this.binaryActive) * 31;
        result = (result + (this.validOneMinute ? 1 : 0)) * 31;
        result = (result + (this.validFiveMinute ? 1 : 0)) * 31;
        result = (result + (this.validFifteenMinutes ? 1 : 0)) * 31;
        result = (this.amounts.hashCode() + result) * 31;
        // a group code of 0 means no group
        result = (result + this.group) * 31;
        // The last field is added without a further multiply.
        return result + (this.hasInvalidName ? 1 : 0);
    }

    /**
     * Prints every field in declaration order as name=value pairs, with null values printed as
     * null, e.g. CommonAsset(id=1, baseId=null, ...).
     */
    @Override
    public final String toString() {
        // group is printed as its raw int code.
        // StringFormatter.appendAndClose appends hasInvalidName and the closing parenthesis.
        return StringFormatter.appendAndClose(StringBuilderFactory.create("CommonAsset(id=").append(this.id).append(", baseId=").append(this.baseId).append(", name=").append(this.name).append(", symbol=").append(this.symbol).append(", isActive=").append(this.isActive).append(", isVisible=").append(this.isVisible).append(", modeId=").append(this.modeId).append(", minProfit=").append(this.minProfit).append(", maxProfit=").append(this.maxProfit).append(", isValid=").append(this.isValid).append(", profit=").append(this.profit).append(", mode=").append(this.mode).append(", rate=").append(this.rate).append(", strikeTime=").append(this.strikeTime).append(", isSupportedByIndicators=").append(this.isSupportedByIndicators).append(", expirationStep=").append(this.expirationStep).append(", expirationCount=").append(this.expirationCount).append(", purchaseTime=").append(this.purchaseTime).append(", minBet=").append(this.minBet).append(", maxBet=").append(this.maxBet).append(", image=").append(this.image).append(", isBinaryValid=").append(this.isBinaryValid).append(", binaryProfit=").append(this.binaryProfit).append(", binaryId=").append(this.binaryId).append(", schedule=").append(this.schedule).append(", binarySchedule=").append(this.binarySchedule).append(", binaryActive=").append(this.binaryActive).append(", validOneMinute=").append(this.validOneMinute).append(", validFiveMinute=").append(this.validFiveMinute).append(", validFifteenMinutes=").append(this.validFifteenMinutes).append(", amounts=").append(this.amounts).append(", group=").append(this.group).append(", hasInvalidName="), this.hasInvalidName, ')');
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Primitives
     * are compared with ==. Boxed values, strings and collections go through areEqual, which
     * counts two nulls as equal and otherwise calls equals.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(object instanceof CommonAsset)) {
            return false;
        }
        CommonAsset that = (CommonAsset) object;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseId, that.baseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, that.symbol)) {
            return false;
        }
        if (this.isActive != that.isActive) {
            return false;
        }
        if (this.isVisible != that.isVisible) {
            return false;
        }
        if (this.modeId != that.modeId) {
            return false;
        }
        if (this.minProfit != that.minProfit) {
            return false;
        }
        if (this.maxProfit != that.maxProfit) {
            return false;
        }
        if (this.isValid != that.isValid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profit, that.profit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
        }
        // Double.equals compares bit patterns, so a NaN rate equals another NaN rate, while 0.0
        // and -0.0 differ.
        if (!Intrinsics.areEqual(this.rate, that.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strikeTime, that.strikeTime)) {
            return false;
        }
        if (this.isSupportedByIndicators != that.isSupportedByIndicators) {
            return false;
        }
        if (this.expirationStep != that.expirationStep) {
            return false;
        }
        if (this.expirationCount != that.expirationCount) {
            return false;
        }
        if (this.purchaseTime != that.purchaseTime) {
            return false;
        }
        if (this.minBet != that.minBet) {
            return false;
        }
        if (this.maxBet != that.maxBet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (this.isBinaryValid != that.isBinaryValid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binaryProfit, that.binaryProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binaryId, that.binaryId)) {
            return false;
        }
        // Lists compare element by element in order, so the starting empty list equals any other
        // empty list.
        if (!Intrinsics.areEqual(this.schedule, that.schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binarySchedule, that.binarySchedule)) {
            return false;
        }
        if (this.binaryActive != that.binaryActive) {
            return false;
        }
        if (this.validOneMinute != that.validOneMinute) {
            return false;
        }
        if (this.validFiveMinute != that.validFiveMinute) {
            return false;
        }
        if (this.validFifteenMinutes != that.validFifteenMinutes) {
            return false;
        }
        // Maps compare by their key-value pairs, whatever their implementation or iteration order.
        if (!Intrinsics.areEqual(this.amounts, that.amounts)) {
            return false;
        }
        return (this.group == that.group) && this.hasInvalidName == that.hasInvalidName;
    }
}
