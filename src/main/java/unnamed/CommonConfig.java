/*
 * Immutable configuration value with twenty-five public final fields that the constructor stores
 * exactly as passed. equals compares all of them and toString prints all of them in declaration
 * order. hashCode folds them in the same order with a multiplier of 31. Only strategiesAmounts is
 * null-checked on entry; how hashCode treats each of the others shows which ones may be null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CommonConfig {
    public final boolean isShow;
    public final boolean chatIsShow;
    public final boolean isVpn;
    public final String affiliateId;
    public final String country;
    public final String domain;
    public final String loginUrl;
    /**
     * maxEarnDemo and initBet are plain ints that are added straight into the hash, so they need
     * no null handling.
     */
    public final int maxEarnDemo;
    public final int initBet;
    public final String lastAppVersion;
    public final String minAppVersion;
    /**
     * platformPackageName, platformAppLink, depositUrl, withdrawUrl and captchaSiteKey may be
     * null. hashCode maps a null one to 0, and StringBuilder prints it as null.
     */
    public final String platformPackageName;
    public final String platformAppLink;
    /**
     * serversList, currencies and events are hashed with a direct hashCode call, so hashing throws
     * NullPointerException if any of them is null. Their hash and equality follow java.util.List,
     * which depends on element order.
     */
    public final List<WebSocketServer> serversList;
    public final List<CommonCurrency> currencies;
    public final boolean showNotOurUserFragment;
    public final String depositUrl;
    public final String withdrawUrl;
    /**
     * This is the only constructor argument checked for null. Its equality and hash follow
     * java.util.Map, so entry order does not matter.
     */
    public final Map<StrategyInfoKey, Integer> strategiesAmounts;
    /**
     * hashCode dereferences this field and reads only its isEnabled flag, while equals compares
     * the whole object through its own equals.
     */
    public final AvailableEvents availableEvents;
    public final String jivoKey;
    public final String captchaSiteKey;
    public final List<EventConfig> events;
    public final boolean cryptoEnable;
    /**
     * Hashed last with a direct hashCode call, so it must be non-null whenever the object is
     * hashed.
     */
    public final String affiliateIdGetProfit;

    public CommonConfig(boolean isShow, boolean chatIsShow, boolean isVpn, String affiliateId, String country, String domain, String loginUrl, int maxEarnDemo, int initBet, String lastAppVersion, String minAppVersion, String platformPackageName, String platformAppLink, List<WebSocketServer> serversList, List<CommonCurrency> currencies, boolean showNotOurUserFragment, String depositUrl, String withdrawUrl, Map<StrategyInfoKey, Integer> strategiesAmounts, AvailableEvents availableEvents, String jivoKey, String captchaSiteKey, List<EventConfig> events, boolean cryptoEnable, String affiliateIdGetProfit) {
        // Throws before any field is assigned if strategiesAmounts is null. Every other argument,
        // null or not, is stored as given.
        Intrinsics.checkNotNullParameter(strategiesAmounts, "strategiesAmounts");
        this.isShow = isShow;
        this.chatIsShow = chatIsShow;
        this.isVpn = isVpn;
        this.affiliateId = affiliateId;
        this.country = country;
        this.domain = domain;
        this.loginUrl = loginUrl;
        this.maxEarnDemo = maxEarnDemo;
        this.initBet = initBet;
        this.lastAppVersion = lastAppVersion;
        this.minAppVersion = minAppVersion;
        this.platformPackageName = platformPackageName;
        this.platformAppLink = platformAppLink;
        this.serversList = serversList;
        this.currencies = currencies;
        this.showNotOurUserFragment = showNotOurUserFragment;
        this.depositUrl = depositUrl;
        this.withdrawUrl = withdrawUrl;
        this.strategiesAmounts = strategiesAmounts;
        this.availableEvents = availableEvents;
        this.jivoKey = jivoKey;
        this.captchaSiteKey = captchaSiteKey;
        this.events = events;
        this.cryptoEnable = cryptoEnable;
        this.affiliateIdGetProfit = affiliateIdGetProfit;
    }

    public final int hashCode() {
        // Worked start: isShow=true, chatIsShow=false, isVpn=true gives 1*31=31, then
        // (31+0)*31=961, then (961+1)*31=29822, before affiliateId is folded in. Each step adds
        // one field and then multiplies by 31, and int overflow wraps as Java int arithmetic does.
        int result = (this.isShow ? 1 : 0) * 31;
        result = (result + (this.chatIsShow ? 1 : 0)) * 31;
        result = (result + (this.isVpn ? 1 : 0)) * 31;
        // HashHelper.combine receives the field, the running result and the multiplier 31, and
        // what it returns becomes the new running value.
        result = HashHelper.combine(this.affiliateId, result, 31);
        result = HashHelper.combine(this.country, result, 31);
        result = HashHelper.combine(this.domain, result, 31);
        // Folds three fields in one expression: combine(loginUrl) plus maxEarnDemo, times 31, plus
        // initBet, times 31.
        result = ((HashHelper.combine(this.loginUrl, result, 31) + this.maxEarnDemo) * 31 + this.initBet) * 31;
        result = HashHelper.combine(this.lastAppVersion, result, 31);
        result = HashHelper.combine(this.minAppVersion, result, 31);
        // Null-checked inline: a null field contributes 0 before the multiply.
        result = (result + (this.platformPackageName == null ? 0 : this.platformPackageName.hashCode())) * 31;
        result = (result + (this.platformAppLink == null ? 0 : this.platformAppLink.hashCode())) * 31;
        result = (this.serversList.hashCode() + result) * 31;
        result = (this.currencies.hashCode() + result) * 31;
        result = (result + (this.showNotOurUserFragment ? 1 : 0)) * 31;
        result = (result + (this.depositUrl == null ? 0 : this.depositUrl.hashCode())) * 31;
        result = (result + (this.withdrawUrl == null ? 0 : this.withdrawUrl.hashCode())) * 31;
        result = (this.strategiesAmounts.hashCode() + result) * 31;
        result = (result + (this.availableEvents.isEnabled ? 1 : 0)) * 31;
        result = HashHelper.combine(this.jivoKey, result, 31);
        result = (result + (this.captchaSiteKey == null ? 0 : this.captchaSiteKey.hashCode())) * 31;
        result = (this.events.hashCode() + result) * 31;
        result = (result + (this.cryptoEnable ? 1 : 0)) * 31;
        // The final field is added with no trailing multiply, which closes the 31-based chain.
        return this.affiliateIdGetProfit.hashCode() + result;
    }

    public final String toString() {
        // Output has the shape CommonConfig(isShow=true, chatIsShow=false, ...), with fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("CommonConfig(isShow=");
        sb.append(this.isShow);
        sb.append(", chatIsShow=");
        sb.append(this.chatIsShow);
        sb.append(", isVpn=");
        sb.append(this.isVpn);
        sb.append(", affiliateId=");
        sb.append(this.affiliateId);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", loginUrl=");
        sb.append(this.loginUrl);
        sb.append(", maxEarnDemo=");
        sb.append(this.maxEarnDemo);
        sb.append(", initBet=");
        sb.append(this.initBet);
        sb.append(", lastAppVersion=");
        sb.append(this.lastAppVersion);
        sb.append(", minAppVersion=");
        sb.append(this.minAppVersion);
        sb.append(", platformPackageName=");
        sb.append(this.platformPackageName);
        sb.append(", platformAppLink=");
        sb.append(this.platformAppLink);
        sb.append(", serversList=");
        sb.append(this.serversList);
        sb.append(", currencies=");
        sb.append(this.currencies);
        sb.append(", showNotOurUserFragment=");
        sb.append(this.showNotOurUserFragment);
        sb.append(", depositUrl=");
        sb.append(this.depositUrl);
        sb.append(", withdrawUrl=");
        sb.append(this.withdrawUrl);
        sb.append(", strategiesAmounts=");
        sb.append(this.strategiesAmounts);
        sb.append(", availableEvents=");
        sb.append(this.availableEvents);
        sb.append(", jivoKey=");
        sb.append(this.jivoKey);
        sb.append(", captchaSiteKey=");
        sb.append(this.captchaSiteKey);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", cryptoEnable=");
        sb.append(this.cryptoEnable);
        sb.append(", affiliateIdGetProfit=");
        // StringFormatter.appendAndClose gets the builder, the last field and the closing
        // parenthesis, and its return value is this method's result.
        return StringFormatter.appendAndClose(sb, this.affiliateIdGetProfit, ')');
    }

    /**
     * Must stay consistent with hashCode: a field added to or dropped from one method needs the
     * same change in the other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. The class is final, so no subclass can make the comparison
        // asymmetric.
        if (!(obj instanceof CommonConfig)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Nullable
        // strings therefore compare without a separate null check, and the lists compare element
        // by element in order.
        CommonConfig commonConfig = (CommonConfig) obj;
        // The && chain stops at the first differing field. Primitives compare with ==, and
        // references go through Intrinsics.areEqual.
        return this.isShow == commonConfig.isShow && this.chatIsShow == commonConfig.chatIsShow && this.isVpn == commonConfig.isVpn && Intrinsics.areEqual(this.affiliateId, commonConfig.affiliateId) && Intrinsics.areEqual(this.country, commonConfig.country) && Intrinsics.areEqual(this.domain, commonConfig.domain) && Intrinsics.areEqual(this.loginUrl, commonConfig.loginUrl) && this.maxEarnDemo == commonConfig.maxEarnDemo && this.initBet == commonConfig.initBet && Intrinsics.areEqual(this.lastAppVersion, commonConfig.lastAppVersion) && Intrinsics.areEqual(this.minAppVersion, commonConfig.minAppVersion) && Intrinsics.areEqual(this.platformPackageName, commonConfig.platformPackageName) && Intrinsics.areEqual(this.platformAppLink, commonConfig.platformAppLink) && Intrinsics.areEqual(this.serversList, commonConfig.serversList) && Intrinsics.areEqual(this.currencies, commonConfig.currencies) && this.showNotOurUserFragment == commonConfig.showNotOurUserFragment && Intrinsics.areEqual(this.depositUrl, commonConfig.depositUrl) && Intrinsics.areEqual(this.withdrawUrl, commonConfig.withdrawUrl) && Intrinsics.areEqual(this.strategiesAmounts, commonConfig.strategiesAmounts) && Intrinsics.areEqual(this.availableEvents, commonConfig.availableEvents) && Intrinsics.areEqual(this.jivoKey, commonConfig.jivoKey) && Intrinsics.areEqual(this.captchaSiteKey, commonConfig.captchaSiteKey) && Intrinsics.areEqual(this.events, commonConfig.events) && this.cryptoEnable == commonConfig.cryptoEnable && Intrinsics.areEqual(this.affiliateIdGetProfit, commonConfig.affiliateIdGetProfit);
    }
}
