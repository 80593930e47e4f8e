/*
 * Wraps a string so that equality and hashing ignore letter case, which lets it serve as a key in
 * hash-based collections.
 */
package unnamed;

import java.util.Locale;

public final class CaseInsensitiveString {
	public final String content;
	/**
	 * Hash of the content lower-cased with Locale.ROOT, computed once in the constructor, so "Abc"
	 * and "ABC" hash alike.
	 */
	public final int lowerCaseHash;

	@Override
	public boolean equals(Object other) {
		CaseInsensitiveString otherString;
		if (other instanceof CaseInsensitiveString) {
			otherString = (CaseInsensitiveString) other;
		} else {
			otherString = null;
		}

		if (otherString != null) {
			String otherContent = otherString.content;
			// Any other type, including null, falls through to false.
			if (otherContent != null && StringUtils2.equalsIgnoreCase(otherContent, this.content)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		return this.lowerCaseHash;
	}

	@Override
	public String toString() {
		return this.content;
	}

	public CaseInsensitiveString(String content) {
		super();
		Intrinsics.checkNotNullParameter(content, "content");
		this.content = content;
		String lowerCase = content.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		this.lowerCaseHash = lowerCase.hashCode();
	}
}
