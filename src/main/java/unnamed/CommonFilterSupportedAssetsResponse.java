/*
 * Response carrying the supported asset codes, with equality, hashing and printing based on that
 * one list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommonFilterSupportedAssetsResponse {
    public final List<String> supportedAssetCodes;
    public CommonFilterSupportedAssetsResponse(List<String> supportedAssetCodes) {
        // Rejects null here, which keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(supportedAssetCodes, "supportedAssetCodes");
        this.supportedAssetCodes = supportedAssetCodes;
    }
    @Override public final String toString() {
        return StringFormatter.appendAndClose(StringBuilderFactory.create("CommonFilterSupportedAssetsResponse(supportedAssetCodes="), this.supportedAssetCodes, ')');
    }
    @Override public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommonFilterSupportedAssetsResponse)) {
            return false;
        }
        // Two responses are equal exactly when their code lists are equal by the list's own
        // equals.
        return Intrinsics.areEqual(this.supportedAssetCodes, ((CommonFilterSupportedAssetsResponse)other).supportedAssetCodes);
    }
    @Override public final int hashCode() {
        return this.supportedAssetCodes.hashCode();
    }
}
