/*
 * JSON primitive whose text is fixed at construction as the body's toString, together with a flag
 * that says whether it is a string. Equality and hashing use both the flag and the text, so a
 * string "1" and a number 1 differ. toString runs string content through JsonEscaper, while
 * non-strings print their raw text.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public final class JsonLiteralValue extends JsonPrimitive {
    public final boolean isString;
    public final String content;

    public JsonLiteralValue(Object body, boolean isString) {
        super(null);
        Intrinsics.checkNotNullParameter(body, "body");
        this.isString=isString;
        // The text is captured once as an immutable String, so later changes to a mutable body do
        // not change content.
        content=body.toString();
    }

    @Override
    public final String getContent() {
        return content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime Kotlin classes instead of using instanceof, so only objects of exactly
        // this class can be equal.
        if (o == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(JsonLiteralValue.class), Reflection.getOrCreateKotlinClass(o.getClass()))) {
            return false;
        }
        JsonLiteralValue jsonLiteralValue = (JsonLiteralValue) o;
        if (isString!=jsonLiteralValue.isString) {
            return false;
        }
        if (!Intrinsics.areEqual(content, jsonLiteralValue.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the same two fields as equals, giving flagHash * 31 + contentHash.
        int result = Boolean.valueOf(isString).hashCode();
        result = result * 31;
        result += content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String result;
        if (!isString) {
            result = content;
        } else {
            StringBuilder builder = new StringBuilder();
            JsonEscaper.escapeInto(builder, content);
            String escaped = builder.toString();
            Intrinsics.checkNotNullExpressionValue(escaped, "StringBuilder().apply(builderAction).toString()");
            result = escaped;
        }
        return result;
    }
}
