/*
 * Configures an Android ImageDecoder once the image header is known, using settings read from the
 * decode options when the listener is built. The constructor copies the requested size, decode
 * format, downsample strategy, hardware flag and color space into final fields. When the decoder
 * calls onHeaderDecoded, those fields choose the allocator, the memory policy, the partial-image
 * handling, the target size and the target color space.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapPolicy bitmapPolicy;
    public final int width;
    public final int height;
    public final BitmapFormat memoryPolicy;
    public final DownsampleStrategy sizeCalculator;
    public final boolean allowHardware;
    public final ColorSpaceMode colorSpace;

    public BitmapHeaderListener(int width, int height, Options options) {
        this.bitmapPolicy = BitmapPolicy.create();
        this.width = width;
        this.height = height;
        this.memoryPolicy = options.get(Downsampler.DECODE_FORMAT);
        this.sizeCalculator = options.get(DownsampleStrategy.OPTION);
        Option<Boolean> option = Downsampler.ALLOW_HARDWARE_CONFIG;
        // A missing hardware option counts as false, so hardware bitmaps are used only when the
        // option is set to true.
        this.allowHardware = options.get(option) != null && options.get(option).booleanValue();
        this.colorSpace = options.get(Downsampler.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        int targetWidth;
        int targetHeight;
        // 3 = hardware allocator, 1 = software allocator
        if (this.bitmapPolicy.allowsHardware(this.width, this.height, this.allowHardware, false)) {
            imageDecoder.setAllocator(3);
        } else {
            imageDecoder.setAllocator(1);
        }
        if (this.memoryPolicy == BitmapFormat.PREFER_RGB_565) {
            // Only PREFER_RGB_565 switches the decoder to its low-RAM memory policy; any other
            // format keeps the decoder's default.
            imageDecoder.setMemorySizePolicy(0);
        }
        // The listener returns false, so an incomplete image fails the decode instead of being
        // returned partly filled.
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE stands for the source dimension
        int requestedWidth = this.width;
        if (requestedWidth == Integer.MIN_VALUE) {
            targetWidth = size.getWidth();
        } else {
            targetWidth = requestedWidth;
        }
        int requestedHeight = this.height;
        if (requestedHeight == Integer.MIN_VALUE) {
            targetHeight = size.getHeight();
        } else {
            targetHeight = requestedHeight;
        }
        // The strategy compares the source size with the requested size. For example, a factor of
        // 0.25 turns a 1000×500 source into a 250×125 target after rounding.
        float scaleFactor = this.sizeCalculator.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int scaledWidth = Math.round(size.getWidth() * scaleFactor);
        int scaledHeight = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(scaledWidth, scaledHeight);
        ColorSpaceMode colorSpaceMode = this.colorSpace;
        // A null mode leaves the decoder's own color space untouched.
        if (colorSpaceMode != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Display P3 is chosen only when it is requested and the source reports a
                // wide-gamut color space; every other case gets sRGB.
                imageDecoder.setTargetColorSpace(ColorSpace.get((colorSpaceMode == ColorSpaceMode.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and 27 the target is always sRGB, even if Display P3 was requested.
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
