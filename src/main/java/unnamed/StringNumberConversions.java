/*
 * Parses decimal strings into Double, Integer or Long, returning null instead of throwing on bad
 * input, and offers a helper that throws a NumberFormatException naming the input. The integer
 * parsers build the value as a negative number, so the most negative value fits without overflow,
 * and negate it at the end for non-negative input.
 */
package unnamed;

public class StringNumberConversions extends StringNumberConversionsJvm {

    /**
     * Returns the `Double` value of the string if it's a valid textual representation of
     * a `Double` value,
     * otherwise returns `null`.
     */
    public static final Double toDoubleOrNull(String str) {
        // A string is parsed only after it matches the float literal pattern; a parse failure that
        // still occurs is also turned into null.
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            if (FloatLiteralRegex.pattern.matches(str)) {
                return Double.parseDouble(str);
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns the `Int` value of the string if it's a valid textual representation of
     * an `Int` value,
     * otherwise returns `null`.
     */
    public static final Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        FlowConversions.checkRadix(10);
        int length = str.length();
        if (length == 0) return null;
        char firstChar = str.charAt(0);
        // A first character below '0' is treated as a sign: a lone sign or any other such
        // character gives null, '-' widens the limit to Integer.MIN_VALUE, and '+' parses as
        // positive.
        int firstCharCompare = Intrinsics.compare(firstChar, 48);
        // Lower bound for positive results, -Integer.MAX_VALUE, since the value is built
        // negatively.
        int limit = -2147483647;
        boolean isNegative = true;
        int index = 0;
        if (firstCharCompare < 0) {
            if (length == 1) return null;
            if (firstChar == '-') {
                limit = Integer.MIN_VALUE;
            } else {
                if (firstChar != '+') return null;
                isNegative = false;
            }
            index = 1;
        } else {
            isNegative = false;
        }
        // starts at Integer.MIN_VALUE / 36 and is narrowed to limit / 10 once reached
        int limitBeforeMul = -59652323;
        int result = 0;
        while (index < length) {
            // Character.digit with radix 10 returns -1 for anything that is not a decimal digit,
            // so letters, spaces or a second sign give null.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit >= 0) {
                // The first time the result drops below the initial threshold, the threshold is
                // narrowed to limit / 10 and checked again; once narrowed, dropping below it means
                // multiplying by 10 would pass the limit.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return null;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                int multiplied = result * 10;
                // For example "2147483648": -214748364 times 10 is -2147483640, below limit + 8 =
                // -2147483639, so null is returned; "-2147483648" passes because its limit is
                // Integer.MIN_VALUE.
                if (multiplied < limit + digit) {
                    return null;
                }
                // Subtracting keeps the value negative: "-12" builds 0, -1, -12 and is returned as
                // is, while "12" is negated to 12.
                result = multiplied - digit;
                index++;
            } else {
                return null;
            }
        }
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    /**
     * Returns the `Long` value of the string if it's a valid textual representation of
     * a `Long` value,
     * otherwise returns `null`.
     */
    public static final Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        FlowConversions.checkRadix(10);
        int length = str.length();
        if (length == 0) return null;
        char firstChar = str.charAt(0);
        int firstCharCompare = Intrinsics.compare(firstChar, 48);
        // Same scheme as toIntOrNull in long arithmetic; this bound is -Long.MAX_VALUE and '-'
        // widens it to Long.MIN_VALUE.
        long limit = -9223372036854775807L;
        // 1 marks a negative result, 0 a positive one.
        int negative = 1;
        int index = 0;
        if (firstCharCompare < 0) {
            if (length == 1) return null;
            if (firstChar == '-') {
                limit = Long.MIN_VALUE;
            } else {
                if (firstChar != '+') return null;
                negative = 0;
            }
            index = 1;
        } else {
            negative = 0;
        }
        // starts at Long.MIN_VALUE / 36 and is narrowed to limit / 10 once reached
        long limitBeforeMul = -256204778801521550L;
        long result = 0;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit >= 0) {
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                long multiplied = result * 10;
                long digitValue = digit;
                if (multiplied < limit + digitValue) {
                    return null;
                }
                result = multiplied - digitValue;
                index++;
            } else {
                return null;
            }
        }
        return Long.valueOf(negative != 0 ? result : -result);
    }

    /**
     * Never returns normally; it always throws, with the input quoted in the message.
     */
    public static final Void throwInvalidNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        throw new NumberFormatException("Invalid number format: '" + str + "'");
    }
}
