/*
 * Adapts FontFile to the selector by reading its weight and italic fields. Any other argument type
 * throws ClassCastException.
 */
package unnamed;

public final class FontVariationAccessor implements FontMatcher.FontVariationSelector {
    @Override
    public final int getWeight(Object font) {
        return ((FontFile)font).weight;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontFile)font).italic;
    }
}
