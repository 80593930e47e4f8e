package unnamed;

/**
 * App, device and network values. Every field takes part in equals, hashCode and toString, so the
 * printed form includes androidId and advertisingId.
 */
public final class CommonConfigRequest {
    public final String advertisingId;
    public final String androidId;
    public final boolean isRooted;
    public final boolean isVpnActivate;
    public final boolean isWifi;
    public final String localeCountryCode;
    public final String localeLanguageCode;
    public final String networkCountryIso;
    public final String packageName;
    public final String appVersion;
    public final String phoneBrand;
    public final String phoneModel;
    public final String simOperatorName;
    public final String simCountryIso;

    /**
     * All eleven String arguments pass through gi5.f with their names; the three flags are plain
     * booleans.
     */
    public CommonConfigRequest(String packageName, String appVersion, String phoneBrand, String phoneModel, String localeCountryCode, String localeLanguageCode, boolean isVpnActivate, boolean isRooted, boolean isWifi, String simOperatorName, String simCountryIso, String networkCountryIso, String androidId, String advertisingId) {
        gi5.f(packageName, "packageName");
        gi5.f(appVersion, "appVersion");
        gi5.f(phoneBrand, "phoneBrand");
        gi5.f(phoneModel, "phoneModel");
        gi5.f(localeCountryCode, "localeCountryCode");
        gi5.f(localeLanguageCode, "localeLanguageCode");
        gi5.f(simOperatorName, "simOperatorName");
        gi5.f(simCountryIso, "simCountryIso");
        gi5.f(networkCountryIso, "networkCountryIso");
        gi5.f(androidId, "androidId");
        gi5.f(advertisingId, "advertisingId");
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.phoneBrand = phoneBrand;
        this.phoneModel = phoneModel;
        this.localeCountryCode = localeCountryCode;
        this.localeLanguageCode = localeLanguageCode;
        this.isVpnActivate = isVpnActivate;
        this.isRooted = isRooted;
        this.isWifi = isWifi;
        this.simOperatorName = simOperatorName;
        this.simCountryIso = simCountryIso;
        this.networkCountryIso = networkCountryIso;
        this.androidId = androidId;
        this.advertisingId = advertisingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonConfigRequest)) {
            return false;
        }
        CommonConfigRequest commonConfigRequest = (CommonConfigRequest) obj;
        return gi5.a(this.packageName, commonConfigRequest.packageName) && gi5.a(this.appVersion, commonConfigRequest.appVersion) && gi5.a(this.phoneBrand, commonConfigRequest.phoneBrand) && gi5.a(this.phoneModel, commonConfigRequest.phoneModel) && gi5.a(this.localeCountryCode, commonConfigRequest.localeCountryCode) && gi5.a(this.localeLanguageCode, commonConfigRequest.localeLanguageCode) && this.isVpnActivate == commonConfigRequest.isVpnActivate && this.isRooted == commonConfigRequest.isRooted && this.isWifi == commonConfigRequest.isWifi && gi5.a(this.simOperatorName, commonConfigRequest.simOperatorName) && gi5.a(this.simCountryIso, commonConfigRequest.simCountryIso) && gi5.a(this.networkCountryIso, commonConfigRequest.networkCountryIso) && gi5.a(this.androidId, commonConfigRequest.androidId) && gi5.a(this.advertisingId, commonConfigRequest.advertisingId);
    }

    @Override
    public final int hashCode() {
        // Folded with multiplier 31 in constructor order. The first field starts the hash, and
        // advertisingId is added last with no final multiply. Both are dereferenced directly, so a
        // null there fails here.
        int hash = this.packageName.hashCode() * 31;
        hash = HashUtils.combine(this.appVersion, hash, 31);
        hash = HashUtils.combine(this.phoneBrand, hash, 31);
        hash = HashUtils.combine(this.phoneModel, hash, 31);
        hash = HashUtils.combine(this.localeCountryCode, hash, 31);
        hash = HashUtils.combine(this.localeLanguageCode, hash, 31);
        // Each flag adds 1 or 0 before the next multiply.
        hash = (hash + (this.isVpnActivate ? 1 : 0)) * 31;
        hash = (hash + (this.isRooted ? 1 : 0)) * 31;
        hash = (hash + (this.isWifi ? 1 : 0)) * 31;
        hash = HashUtils.combine(this.simOperatorName, hash, 31);
        hash = HashUtils.combine(this.simCountryIso, hash, 31);
        hash = HashUtils.combine(this.networkCountryIso, hash, 31);
        hash = HashUtils.combine(this.androidId, hash, 31);
        return this.advertisingId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.create("CommonConfigRequest(packageName=");
        sb.append(this.packageName);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", phoneBrand=");
        sb.append(this.phoneBrand);
        sb.append(", phoneModel=");
        sb.append(this.phoneModel);
        sb.append(", localeCountryCode=");
        sb.append(this.localeCountryCode);
        sb.append(", localeLanguageCode=");
        sb.append(this.localeLanguageCode);
        sb.append(", isVpnActivate=");
        sb.append(this.isVpnActivate);
        sb.append(", isRooted=");
        sb.append(this.isRooted);
        sb.append(", isWifi=");
        sb.append(this.isWifi);
        sb.append(", simOperatorName=");
        sb.append(this.simOperatorName);
        sb.append(", simCountryIso=");
        sb.append(this.simCountryIso);
        sb.append(", networkCountryIso=");
        sb.append(this.networkCountryIso);
        sb.append(", androidId=");
        sb.append(this.androidId);
        sb.append(", advertisingId=");
        // Appends the last value and the closing parenthesis.
        return StringFormatter.appendAndClose(sb, this.advertisingId, ')');
    }
}
