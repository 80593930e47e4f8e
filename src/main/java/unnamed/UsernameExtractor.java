/*
 * Lazy getter for the user part of a URL. It returns null when there is no user and an empty
 * string when the user is empty. Otherwise it takes the raw text after the protocol prefix up to
 * the first ':' or '@'.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UsernameExtractor extends Lambda implements Function0 {
    public final ParsedUrl owner;

    @Override
    public final Object invoke() {
        String user = this.owner.user;
        if (user == null) {
            return null;
        } else if (user.length() == 0) {
            return "";
        } else {
            // Skip the protocol name and "://"
            int startIndex = this.owner.protocol.name.length() + 3;
            char[] delimiters = new char[]{':', '@'};
            int endIndex = StringsKt.indexOfAny(this.owner.urlString, delimiters, startIndex, false);
            String result = this.owner.urlString.substring(startIndex, endIndex);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
            return result;
        }
    }

    public UsernameExtractor(ParsedUrl owner) {
        super(0);
        this.owner = owner;
    }
}
