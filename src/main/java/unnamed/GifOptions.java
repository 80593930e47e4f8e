/*
 * Two memory-only decode options, preferring ARGB_8888 and leaving animation enabled by default.
 */
package unnamed;

public final class GifOptions {
    public static final Option<BitmapFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", BitmapFormat.PREFER_ARGB_8888);
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
