/*
 * Holds two string tools. signatureOf builds a method key from the name, the parameter types
 * joined between "(" and ")" through ClassNameMapper, and the return type's descriptor.
 * parseSignature splits a header-like string such as "a;q=1,b" into values, each with its own
 * parameters. It calls parseValue for each parameter, and parseValue reports the index where it
 * stopped so the scan can resume there. addEntry stores only non-blank keys, and collectResult
 * turns an untouched lazy list into EmptyList.INSTANCE, so no ArrayList is created when nothing is
 * found.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SignatureParser {

    public static SignatureParser instance;

    public static final String signatureOf(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "parameterTypes");
        String argsDesc = ListUtils.joinToString(parameterTypes, "", "(", ")", ClassNameMapper.INSTANCE, 24);
        Class returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
        return name + argsDesc + ReflectionUtils.getDesc(returnType);
    }

    /**
     * Parses a comma-separated list of values, each followed by optional
     * semicolon-separated parameters.
     */
    public static final List parseSignature(String s) {
        List result;
        // Both null and "" give EmptyList.INSTANCE; for "" the last index is -1, so the loop never
        // runs and items is never initialized.
        if (s != null) {
            int paramStartIndex = 0;
            Lazy items = Lazies.lazy(3, ParamsInitializer.INSTANCE);
            while (paramStartIndex <= StringExtensions.lastIndex(s)) {
                // Each item gets a fresh parameter list, which stays uninitialized and becomes the
                // empty list when the item has no parameters.
                Lazy params = Lazies.lazy(3, ValuesInitializer.INSTANCE);
                // Marks the item's first ';'. The value text ends there, so "a;p;q" has value "a"
                // rather than the whole text.
                Integer valueStartIndex = null;
                int i16 = paramStartIndex;
                while (true) {
                    if (i16 <= StringExtensions.lastIndex(s)) {
                        char c = s.charAt(i16);
                        if (c != ',') {
                            if (c == ';') {
                                if (valueStartIndex == null) {
                                    valueStartIndex = i16;
                                }
                                // parseValue consumes one parameter and returns either the index
                                // of the following ';' or ',' or the index just after a closing
                                // quote. Scanning resumes there, so that separator is handled by
                                // this loop.
                                i16 = parseValue(s, i16 + 1, params);
                                continue;
                            }
                            i16++;
                            continue;
                        }
                        ((ArrayList) items.getValue()).add(
                                new HeaderValue(
                                        substringTrimmed(
                                                s,
                                                paramStartIndex,
                                                valueStartIndex != null ? valueStartIndex : i16
                                        ),
                                        collectResult(params)
                                )
                        );
                        // Skips the comma so the next item starts just after it. Values, unlike
                        // parameter keys, are not filtered, so ",a" or "a,,b" produce an item with
                        // an empty value.
                        i16++;
                    } else {
                        ((ArrayList) items.getValue()).add(
                                new HeaderValue(
                                        substringTrimmed(
                                                s,
                                                paramStartIndex,
                                                valueStartIndex != null ? valueStartIndex : i16
                                        ),
                                        collectResult(params)
                                )
                        );
                    }
                    // At the end of the string i16 equals its length, which ends the outer loop.
                    // After a trailing comma the start lies past the last index, so "a," yields
                    // one item, not an empty second one.
                    paramStartIndex = i16;
                    break;
                }
            }
            // Example "a;q=1,b": the first item stops at the comma at index 5 with value "a" and
            // parameter q=1; the second reads "b" to the end with no parameters.
            result = collectResult(items);
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Parses one parameter starting at the given index and returns the index
     * where parsing stopped.
     */
    public static final int parseValue(String str, int currentIndex, Lazy result) {
        int i;
        // Scans the key. A ';', a ',' or the end reached before any '=' gives a parameter whose
        // value is "".
        for (i = currentIndex; i <= StringExtensions.lastIndex(str); i++) {
            char c = str.charAt(i);
            if (c == '=') {
                int valueStartIndex = i + 1;
                Pair result1;
                // An '=' as the last character gives value "" and returns the length, which ends
                // the caller's scan.
                if (str.length() == valueStartIndex) {
                    result1 = new Pair<>(Integer.valueOf(valueStartIndex), "");
                } else if (str.charAt(valueStartIndex) != '\"') {
                    int i19;
                    // An unquoted value runs to the next ';' or ',' and is trimmed. In "a;q=1,b"
                    // this reads "1" and returns 5, the comma's index.
                    for (i19 = valueStartIndex; i19 <= StringExtensions.lastIndex(str); i19++) {
                        char charAt = str.charAt(i19);
                        if (charAt == ';' || charAt == ',') {
                            result1 = new Pair<>(Integer.valueOf(i19), substringTrimmed(str, valueStartIndex, i19));
                            int insertIndex = ((Number) result1.first).intValue();
                            addEntry(result, str, currentIndex, i, (String) result1.second);
                            return insertIndex;
                        }
                    }
                    // No separator follows, so the value is the rest of the string and the
                    // returned index is the length.
                    result1 = new Pair<>(Integer.valueOf(i19), substringTrimmed(str, valueStartIndex, i19));
                } else {
                    // Quoted value: j starts after the opening quote, and the builder collects the
                    // characters without the surrounding quotes.
                    int j = valueStartIndex + 1;
                    StringBuilder sb = new StringBuilder();
                    while (j <= StringExtensions.lastIndex(str)) {
                        char charAt2 = str.charAt(j);
                        if (charAt2 == '\"') {
                            int index;
                            int afterQuote = index = j + 1;
                            while (index < str.length() && str.charAt(index) == ' ') {
                                index++;
                            }
                            // a closing quote counts only before ';' or the end
                            if (index == str.length() || str.charAt(index) == ';') {
                                String nextValue = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(nextValue, "builder.toString()");
                                // Returns the index just after the closing quote. Spaces between
                                // the quote and a ';' are stepped over by the caller's scan.
                                result1 = new Pair<>(Integer.valueOf(afterQuote), nextValue);
                                int insertIndex = ((Number) result1.first).intValue();
                                addEntry(result, str, currentIndex, i, (String) result1.second);
                                return insertIndex;
                            }
                        }
                        if (charAt2 == '\\' && j < StringExtensions.lastIndex(str) - 2) {
                            sb.append(str.charAt(j + 1));
                            j += 2;
                            continue;
                        }
                        sb.append(charAt2);
                        j++;
                    }

                    String nextValue = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(nextValue, "builder.toString()");
                    // No accepted closing quote: the value keeps the opening quote plus everything
                    // read, and j equals the length. For example, q="abc yields "abc with its
                    // quote.
                    String str3 = "\"" + nextValue;
                    result1 = new Pair<>(Integer.valueOf(j), str3);
                }

                int insertIndex = ((Number) result1.first).intValue();
                addEntry(result, str, currentIndex, i, (String) result1.second);
                return insertIndex;
            }
            if (c == ';' || c == ',') {
                addEntry(result, str, currentIndex, i, "");
                return i;
            }
        }

        // The end was reached without '=', so this is a valueless parameter, and the returned
        // length ends the caller's scan.
        addEntry(result, str, currentIndex, i, "");
        return i;
    }

    public static final void addEntry(Lazy result, String str, int paramStartIndex, int paramEndIndex, String value) {
        String key = substringTrimmed(str, paramStartIndex, paramEndIndex);
        boolean z9 = false;
        // Parameters with a blank key are dropped. For example, "a;=x" adds no parameter, and
        // "a;;b" adds only b with value "".
        if (key.length() == 0) {
            z9 = true;
        }
        if (z9) {
            return;
        }
        ((ArrayList) result.getValue()).add(new HeaderValueParam(key, value));
    }

    public static final String substringTrimmed(String str, int paramStartIndex, int paramEndIndex) {
        // The end index is exclusive, so with the indices passed here the separator itself is
        // never included; the result is trimmed with StringExtensions.trim.
        String substring = str.substring(paramStartIndex, paramEndIndex);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return StringExtensions.trim(substring).toString();
    }

    public static final List collectResult(Lazy list) {
        // An untouched Lazy means nothing was added, so the shared EmptyList.INSTANCE is returned
        // instead of creating an ArrayList.
        if (!list.isInitialized()) {
            return (List) EmptyList.INSTANCE;
        }

        return (List) list.getValue();
    }

}
