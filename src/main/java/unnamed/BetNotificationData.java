/*
 * Immutable value holding a notification's title, description and icon URL, with value-based
 * equality, hashing and a readable string form. The constructor rejects null for any of the three
 * strings, so hashCode can call hashCode on each field without null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BetNotificationData {
    public final String description;
    public final String iconUrl;
    public final String title;

    public BetNotificationData(String title, String description, String iconUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetNotificationData)) {
            return false;
        }
        BetNotificationData betNotificationData = (BetNotificationData) obj;
        if (!Intrinsics.areEqual(this.title, betNotificationData.title) || !Intrinsics.areEqual(this.description, betNotificationData.description) || !Intrinsics.areEqual(this.iconUrl, betNotificationData.iconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects always hash
        // equally: the title hash times 31 is mixed with the description by the helper, then the
        // icon URL hash is added.
        return this.iconUrl.hashCode() + HashUtils.combineHash(this.description, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("BetNotificationData(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", iconUrl=");
        // The helper receives the builder, the icon URL and the closing parenthesis to finish the
        // text.
        return StringUtils.appendClosing(sb, this.iconUrl, ')');
    }
}
