/*
 * An immutable value object that carries app, device, locale, SIM, network and identifier details
 * for one request. The constructor rejects null strings. equals, hashCode and toString each cover
 * the same fourteen fields, so two requests built from the same values compare equal, hash alike
 * and print alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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
     * Every String argument must be non-null, and all eleven checks run before any field is
     * assigned, so a null argument fails before anything is stored. The three boolean flags need
     * no check because primitives cannot be null.
     */
    public CommonConfigRequest(String packageName, String appVersion, String phoneBrand, String phoneModel, String localeCountryCode, String localeLanguageCode, boolean isVpnActivate, boolean isRooted, boolean isWifi, String simOperatorName, String simCountryIso, String networkCountryIso, String androidId, String advertisingId) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(phoneBrand, "phoneBrand");
        Intrinsics.checkNotNullParameter(phoneModel, "phoneModel");
        Intrinsics.checkNotNullParameter(localeCountryCode, "localeCountryCode");
        Intrinsics.checkNotNullParameter(localeLanguageCode, "localeLanguageCode");
        Intrinsics.checkNotNullParameter(simOperatorName, "simOperatorName");
        Intrinsics.checkNotNullParameter(simCountryIso, "simCountryIso");
        Intrinsics.checkNotNullParameter(networkCountryIso, "networkCountryIso");
        Intrinsics.checkNotNullParameter(androidId, "androidId");
        Intrinsics.checkNotNullParameter(advertisingId, "advertisingId");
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
        // Fields are compared in constructor order, and the && chain stops at the first mismatch.
        // Strings go through Intrinsics.areEqual, which tolerates null, although the constructor
        // already keeps them non-null. The three flags are compared with ==.
        return Intrinsics.areEqual(this.packageName, commonConfigRequest.packageName) && Intrinsics.areEqual(this.appVersion, commonConfigRequest.appVersion) && Intrinsics.areEqual(this.phoneBrand, commonConfigRequest.phoneBrand) && Intrinsics.areEqual(this.phoneModel, commonConfigRequest.phoneModel) && Intrinsics.areEqual(this.localeCountryCode, commonConfigRequest.localeCountryCode) && Intrinsics.areEqual(this.localeLanguageCode, commonConfigRequest.localeLanguageCode) && this.isVpnActivate == commonConfigRequest.isVpnActivate && this.isRooted == commonConfigRequest.isRooted && this.isWifi == commonConfigRequest.isWifi && Intrinsics.areEqual(this.simOperatorName, commonConfigRequest.simOperatorName) && Intrinsics.areEqual(this.simCountryIso, commonConfigRequest.simCountryIso) && Intrinsics.areEqual(this.networkCountryIso, commonConfigRequest.networkCountryIso) && Intrinsics.areEqual(this.androidId, commonConfigRequest.androidId) && Intrinsics.areEqual(this.advertisingId, commonConfigRequest.advertisingId);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value with multiplier 31, starting from packageName.
        // Each string is passed to HashUtils.combine together with the running hash and 31, and
        // the result carries into the next step. Each boolean adds 1 or 0 before multiplying: a
        // running value h with isVpnActivate true becomes (h + 1) * 31. The constructor guarantees
        // non-null strings, so hashCode is called directly without a null test.
        int hash = this.packageName.hashCode() * 31;
        hash = HashUtils.combine(this.appVersion, hash, 31);
        hash = HashUtils.combine(this.phoneBrand, hash, 31);
        hash = HashUtils.combine(this.phoneModel, hash, 31);
        hash = HashUtils.combine(this.localeCountryCode, hash, 31);
        hash = HashUtils.combine(this.localeLanguageCode, hash, 31);
        hash = (hash + (this.isVpnActivate ? 1 : 0)) * 31;
        hash = (hash + (this.isRooted ? 1 : 0)) * 31;
        hash = (hash + (this.isWifi ? 1 : 0)) * 31;
        hash = HashUtils.combine(this.simOperatorName, hash, 31);
        hash = HashUtils.combine(this.simCountryIso, hash, 31);
        hash = HashUtils.combine(this.networkCountryIso, hash, 31);
        hash = HashUtils.combine(this.androidId, hash, 31);
        // advertisingId is the last field and is added without a further multiply, so it is the
        // only term not scaled by 31.
        return this.advertisingId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces CommonConfigRequest(packageName=..., appVersion=..., ..., advertisingId=...) in
        // constructor order. StringFormatter.appendAndClose is given the builder, the last value
        // and the closing parenthesis, and its result is returned as the string.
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
        return StringFormatter.appendAndClose(sb, this.advertisingId, ')');
    }
}
