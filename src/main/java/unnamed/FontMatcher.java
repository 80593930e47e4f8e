/*
 * Picks and loads fonts. findBestMatch scores candidates against the weight and italic flag
 * implied by a Typeface style, and findBestFont applies it to FontFile arrays through
 * FontVariationAccessor. The resource and stream loaders copy font data into a temporary file,
 * build a Typeface from it, and delete the file on every path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;

public class FontMatcher {
    public ConcurrentHashMap<Long, FontProvider.Entry> typefaceCache =
            new ConcurrentHashMap<>();

    public FontMatcher() {
    }

    public interface FontVariationSelector<T> {
        int getWeight(T obj);

        boolean isItalic(T obj);
    }

    public static <T> T findBestMatch(T[] fonts, int style, FontVariationSelector<T> selector) {
        // A style without BOLD targets weight 400; a style with BOLD targets 700.
        final int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        final boolean targetItalic = (style & Typeface.ITALIC) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T font : fonts) {
            final int partialScore =
                    Math.abs(selector.getWeight(font) - targetWeight) * 2;
            // Weight distance counts double and an italic mismatch adds only 1, so weight
            // dominates. For a BOLD|ITALIC target, an upright 700 font scores 1 and an italic 600
            // font scores 200.
            final int score = partialScore + (selector.isItalic(font) == targetItalic ? 0 : 1);
            // The strict comparison keeps the earliest of tied fonts. An empty array returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public FontFile findBestFont(FontFile[] fonts, int style) {
        return findBestMatch(fonts, style, new FontVariationAccessor());
    }

    public Typeface createFromFontFiles(Context context, FontFile[] fonts, int style) {
        throw null;
    }

    public Typeface createFromFontInfo(Context context, FontProvider.Entry entry, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromResource(Context context, Resources resources, int id, String path,
            int style) {
        File tmpFile = FontFileUtils.createTempFile(context);
        // Without a temporary file there is nowhere to write the font, so no Typeface is made.
        if (tmpFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.writeResource(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The file is deleted after createFromFile has read it, and also when writing fails or
            // an exception is caught.
            tmpFile.delete();
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tmpFile = FontFileUtils.createTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.writeStream(tmpFile, inputStream)) {
                return  Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }
}
