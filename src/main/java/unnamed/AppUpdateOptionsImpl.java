/*
 * Immutable value holding an update type and an asset-pack-deletion flag. Equality, hashing and
 * the text form are all built from those two fields.
 */
package unnamed;

public final class AppUpdateOptionsImpl extends AppUpdateOptionsBase {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    @Override // unnamed.AppUpdateOptionsBase
    public final boolean isAllowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override // unnamed.AppUpdateOptionsBase
    public final int getAppUpdateType() {
        return this.appUpdateType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getters, so any other AppUpdateOptionsBase with the same two values
        // counts as equal.
        if (obj instanceof AppUpdateOptionsBase) {
            AppUpdateOptionsBase appUpdateOptionsBase = (AppUpdateOptionsBase) obj;
            if (this.appUpdateType == appUpdateOptionsBase.getAppUpdateType() && this.allowAssetPackDeletion == appUpdateOptionsBase.isAllowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the type with the multiplier 1000003, then XORs in 1231 when the flag is true or
        // 1237 when it is false. For example, type 1 with the flag false gives ((1 ^ 1000003) *
        // 1000003) ^ 1237.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int i = this.appUpdateType;
        boolean z = this.allowAssetPackDeletion;
        // 73 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(73);
        sb.append("AppUpdateOptions{appUpdateType=");
        sb.append(i);
        sb.append(", allowAssetPackDeletion=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    public AppUpdateOptionsImpl(int i, boolean z) {
        this.appUpdateType = i;
        this.allowAssetPackDeletion = z;
    }
}
