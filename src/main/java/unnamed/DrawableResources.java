/*
 * Static pass-throughs to three Android framework operations: reading a TypedArray's
 * changing-configuration mask, inflating an existing Drawable from XML with a theme, and creating
 * a new Drawable from XML through Drawable.createFromXmlInner.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableResources {

    public static int changingConfigurations(TypedArray attrs) {
        return attrs.getChangingConfigurations();
    }

    public static void inflateFromXml(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(res, parser, attrs, theme);
    }

    /**
     * XmlPullParserException and IOException from the framework call reach the caller unchanged.
     */
    public static Drawable createDrawableFromXml(Resources res, XmlPullParser parser, AttributeSet attri,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(res, parser, attri, theme);
    }
}
