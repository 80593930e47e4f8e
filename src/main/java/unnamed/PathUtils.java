/*
 * Graphics helpers that trim a Path to a fractional window along its length, measure a matrix's
 * scale, resize bitmaps, close streams and read display density. The scratch PathMeasure, Path and
 * float-array objects live in ThreadLocals, so repeated calls reuse them without sharing them
 * across threads. trimPath changes the given path in place and calls TraceHelper.endSection on
 * each of its exits.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    public static final ThreadLocal<PathMeasure> MEASURE;
    public static final ThreadLocal<Path> PATH;
    public static final float SQRT2_HALF;
    public static final ThreadLocal<Path> TEMP_PATH;
    public static final ThreadLocal<float[]> TEMP_FLOAT;
    
    static {
        MEASURE = new ThreadLocal<PathMeasure>() {
            @Override
            public PathMeasure initialValue() {
                return new PathMeasure();
            }
        };
        PATH = new ThreadLocal<Path>() {
            @Override
            public Path initialValue() {
                return new Path();
            }
        };
        TEMP_PATH = new ThreadLocal<Path>() {
            @Override
            public Path initialValue() {
                return new Path();
            }
        };
        TEMP_FLOAT = new ThreadLocal<float[]>() {
            @Override
            public float[] initialValue() {
                return new float[4];
            }
        };
        // Used by getMatrixScale as the coordinates of a diagonal vector of length 1.
        SQRT2_HALF = (float)(Math.sqrt(2.0) / 2.0);
    }
    
    public static void trimPath(final Path path, final float startFraction, final float endFraction, final float offsetFraction) {
        final PathMeasure pathMeasure = PathUtils.MEASURE.get();
        final Path trimmedPath = PathUtils.PATH.get();
        final Path wrappedPath = PathUtils.TEMP_PATH.get();
        pathMeasure.setPath(path, false);
        final float length = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves the path untouched.
        if (startFraction == 1.0f && endFraction == 0.0f) {
            TraceHelper.endSection();
            return;
        }
        // Paths shorter than one unit, and windows whose end minus start is within 0.01 of 1, also
        // leave the path as it is.
        if (length < 1.0f || Math.abs(endFraction - startFraction - 1.0f) < 0.01) {
            TraceHelper.endSection();
            return;
        }
        // Example: length 100, start 0.2, end 0.5 and offset 0.9 give bounds 110 and 140. Both are
        // past the length, so they are wrapped to 10 and 40.
        final float startLength = startFraction * length;
        final float endLength = endFraction * length;
        final float min = Math.min(startLength, endLength);
        final float max = Math.max(startLength, endLength);
        final float offset = offsetFraction * length;
        float start = min + offset;
        float end = max + offset;
        // Wrap the segment bounds back onto the path
        if (start >= length && end >= length) {
            start = MathHelper.floorMod(start, length);
            end = MathHelper.floorMod(end, length);
        }
        // A negative offset can push a bound below zero, so each such bound is wrapped with
        // MathHelper.floorMod.
        if (start < 0.0f) {
            start = MathHelper.floorMod(start, length);
        }
        if (end < 0.0f) {
            end = MathHelper.floorMod(end, length);
        }
        // Equal bounds mean an empty window, so the path is cleared.
        if (start == end) {
            path.reset();
            TraceHelper.endSection();
            return;
        }
        // When the window crosses the start of the path, start is made negative so getSegment gets
        // an ordered range. The missing piece is appended below.
        if (start >= end) {
            start -= length;
        }
        trimmedPath.reset();
        // The true flag starts each piece with a moveTo, so an appended piece is not joined to
        // this one by a line.
        pathMeasure.getSegment(start, end, trimmedPath, true);
        // Any part past the end wraps to the start: on length 100, the range 80–120 also adds
        // 0–20.
        if (end > length) {
            wrappedPath.reset();
            pathMeasure.getSegment(0.0f, end % length, wrappedPath, true);
            trimmedPath.addPath(wrappedPath);
        }
        else if (start < 0.0f) {
            wrappedPath.reset();
            pathMeasure.getSegment(length + start, length, wrappedPath, true);
            trimmedPath.addPath(wrappedPath);
        }
        path.set(trimmedPath);
        TraceHelper.endSection();
    }
    
    /**
     * Runtime exceptions from close are rethrown, while checked exceptions are swallowed. A null
     * argument does nothing.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception ignored) {}
        }
    }
    
    public static float getMatrixScale(final Matrix matrix) {
        // Maps the origin and the unit diagonal and returns the length of the mapped difference.
        // Translation therefore cancels out, rotation has no effect, and a uniform scale of 3
        // returns 3.
        final float[] array = PathUtils.TEMP_FLOAT.get();
        array[0] = 0.0f;
        array[1] = 0.0f;
        final float sqrt2_HALF = PathUtils.SQRT2_HALF;
        array[3] = (array[2] = sqrt2_HALF);
        matrix.mapPoints(array);
        return (float)Math.hypot(array[2] - array[0], array[3] - array[1]);
    }
    
    public static Bitmap scaleBitmap(final Bitmap bitmap, final int width, final int height) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            // When a resize happens, the input bitmap is recycled, so callers must use only the
            // returned bitmap. Input that is already the right size is returned unchanged.
            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            bitmap.recycle();
            return scaledBitmap;
        }
        return bitmap;
    }
    
    public static float getDensity() {
        // System resources are used, so this is the device display's density and needs no Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
