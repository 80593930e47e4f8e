/*
 * Immutable numbered instruction step that holds text, an image URL and a highlighted text. Its
 * equals, hashCode and toString are built from all four fields. The constructor throws on a null
 * imageUrl or highlightedText before any field is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VpnInstructionItem {
    public final String highlightedText;
    public final String imageUrl;
    public final int number;
    public final String text;

    public VpnInstructionItem(int number, String text, String imageUrl, String highlightedText) {
        // text is the only string field not passed through Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(highlightedText, "highlightedText");
        this.number = number;
        this.text = text;
        this.imageUrl = imageUrl;
        this.highlightedText = highlightedText;
    }

    public final int hashCode() {
        // The number times 31 seeds the chain, combineHash folds in text and then imageUrl, and
        // highlightedText's own hash is added last. Because equals compares the same four fields,
        // equal items get equal hashes.
        return this.highlightedText.hashCode() + HashUtils.combineHash(this.imageUrl, HashUtils.combineHash(this.text, this.number * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder create = StringBuilderKt.create("VpnInstructionItem(number=");
        create.append(this.number);
        create.append(", text=");
        create.append(this.text);
        create.append(", imageUrl=");
        create.append(this.imageUrl);
        create.append(", highlightedText=");
        // The text so far reads "VpnInstructionItem(number=…, text=…, imageUrl=…,
        // highlightedText=", and StringUtils.finish is given the last value and the closing
        // parenthesis.
        return StringUtils.finish(create, this.highlightedText, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnInstructionItem)) {
            return false;
        }
        VpnInstructionItem vpnInstructionItem = (VpnInstructionItem) obj;
        // number is compared by value, and the three strings are compared through Intrinsics.areEqual.
        if (this.number != vpnInstructionItem.number || !Intrinsics.areEqual(this.text, vpnInstructionItem.text) || !Intrinsics.areEqual(this.imageUrl, vpnInstructionItem.imageUrl) || !Intrinsics.areEqual(this.highlightedText, vpnInstructionItem.highlightedText)) {
            return false;
        }
        return true;
    }
}
