/*
 * Immutable snapshot of one asset pack's download state, extending the Play Core AssetPackState
 * and returning its six fields from the single-letter accessor overrides. Equality and hashing
 * cover all six fields, and equals reads the other object through those same accessors, so a
 * snapshot can equal any AssetPackState that holds matching values.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class AssetPackSnapshot extends AssetPackState {
    public final String name;
    public final long bytesDownloaded;
    public final int errorCode;
    public final int status;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;
    @Override
    public final long c() {
        return bytesDownloaded;
    }
    /**
     * The name is checked before any field is set, and a null name throws NullPointerException
     * with the message "Null name". Every constructed instance therefore has a non-null name,
     * which equals, hashCode and toString dereference without further checks.
     */
    public AssetPackSnapshot(final String name, final int status, final int errorCode, final long bytesDownloaded, final long totalBytesToDownload, final int transferProgressPercentage) {
        super( );
        if (name != null) {
            this.name = name;
            this.status = status;
            this.errorCode = errorCode;
            this.bytesDownloaded = bytesDownloaded;
            this.totalBytesToDownload = totalBytesToDownload;
            this.transferProgressPercentage = transferProgressPercentage;
        }
        else {
            throw new NullPointerException("Null name");
        }
    }
    @Override
    public final int d() {
        return errorCode;
    }
    @Override
    public final String e() {
        return name;
    }
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssetPackState) {
            final AssetPackState assetPackState = (AssetPackState)o;
            // Names are compared by content with String.equals, and the other five fields are
            // compared as plain numbers.
            if (name.equals(assetPackState.e()) && status == assetPackState.f() && errorCode == assetPackState.d() && bytesDownloaded == assetPackState.c() && totalBytesToDownload == assetPackState.g() && transferProgressPercentage == assetPackState.h()) {
                return true;
              }
            return false;

          }
        return false;
      }
    @Override
    public final int f() {
        return status;
    }
    @Override
    public final long g() {
        return totalBytesToDownload;
    }
    @Override
    public final int h() {
        return transferProgressPercentage;
    }
    @Override
    public final int hashCode() {
        final int hashCode = name.hashCode();
        final int status = this.status;
        final int errorCode = this.errorCode;
        final long bytesDownloaded = this.bytesDownloaded;
        final long totalBytesToDownload = this.totalBytesToDownload;
        // Starts from 1000003 (written here as 0xF4243) and, for each field in turn, multiplies by
        // 1000003 and XORs in the field. Each long is folded to an int by XORing its high and low
        // halves: bytesDownloaded = 4294967301 (2^32 + 5) has high half 1, and the fold gives 4.
        return (((((hashCode ^ 0xF4243) * 1000003 ^ status) * 1000003 ^ errorCode) * 1000003 ^ (int)(bytesDownloaded >>> 32 ^ bytesDownloaded)) * 1000003 ^ (int)(totalBytesToDownload >>> 32 ^ totalBytesToDownload)) * 1000003 ^ transferProgressPercentage;
    }
    @Override
    public final String toString() {
        final String name = this.name;
        final int status = this.status;
        final int errorCode = this.errorCode;
        final long bytesDownloaded = this.bytesDownloaded;
        final long totalBytesToDownload = this.totalBytesToDownload;
        final int transferProgressPercentage = this.transferProgressPercentage;
        // The 185 extra characters cover the fixed labels and the numbers, so the builder usually
        // does not need to grow. The text begins with "AssetPackState{", not with this class's
        // name.
        final StringBuilder sb = new StringBuilder(name.length() + 185);
        sb.append("AssetPackState{name=");
        sb.append(name);
        sb.append(", status=");
        sb.append(status);
        sb.append(", errorCode=");
        sb.append(errorCode);
        sb.append(", bytesDownloaded=");
        sb.append(bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(totalBytesToDownload);
        sb.append(", transferProgressPercentage=");
        sb.append(transferProgressPercentage);
        sb.append("}");
        return sb.toString();
    }
}
