/*
 * Decides how a decoded image is scaled against a requested size: each strategy gives a scale
 * factor from the source and requested dimensions, plus a sample-size value. FIT_INSIDE fits the
 * whole image within the request, FIT_INSIDE_NO_UPSCALE does the same but never enlarges,
 * FILL_OUTSIDE covers the whole request, and UNSCALED keeps the size. OPTION exposes FILL_OUTSIDE
 * as the default under a configuration key.
 */
package unnamed;

public abstract class ScaleStrategy {
	public static final ScaleStrategy.FitInside FIT_INSIDE = new ScaleStrategy.FitInside();
	public static final ScaleStrategy.FitInsideNoUpscale FIT_INSIDE_NO_UPSCALE = new ScaleStrategy.FitInsideNoUpscale();
	public static final ScaleStrategy.FillOutside FILL_OUTSIDE = new ScaleStrategy.FillOutside();
	public static final ScaleStrategy.Unscaled UNSCALED = new ScaleStrategy.Unscaled();
	public static final ScaleStrategy.FillOutside DEFAULT = FILL_OUTSIDE;
	public static final ConfigOption<ScaleStrategy> OPTION = ConfigOption.of("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
	/**
	 * Because this is a constant true, the exact-ratio branches run and every getSampleSize here
	 * returns 2.
	 */
	public static final boolean ALLOW_ROUNDING = true;

	public ScaleStrategy() {
	}

	public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

	public abstract int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

	public static final class FitInsideNoUpscale extends ScaleStrategy {
		@Override
		public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			// Caps FIT_INSIDE's factor at 1; source 100x100 into 200x400 gives min(2, 4) = 2,
			// capped to 1.
			return Math.min(1.0F, ScaleStrategy.FIT_INSIDE.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
		}

		@Override
		public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			if (this.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) != 1.0F && !ALLOW_ROUNDING) {
				return 1;
			} else {
				return 2;
			}
		}
	}

	public static final class FillOutside extends ScaleStrategy {
		@Override
		public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			// The larger ratio makes sure both requested sides are covered; source 400x200 into
			// 100x100 gives max(0.25, 0.5) = 0.5, or 200x100.
			return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
		}

		@Override
		public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			return 2;
		}
	}

	public static final class FitInside extends ScaleStrategy {
		@Override
		public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			float scale;
			if (ALLOW_ROUNDING) {
				// The smaller ratio keeps both sides within the request; source 400x200 into
				// 100x100 gives min(0.25, 0.5) = 0.25, or 100x50.
				scale = Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
			} else {
				// Integer downscale factor rounded down to a power of two; source 1000 over
				// request 300 gives factor 3, highestOneBit 2, scale 0.5, while factor 0 keeps
				// scale 1.
				int factor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
				scale = factor == 0 ? 1.0F : 1.0F / (float) Integer.highestOneBit(factor);
			}

			return scale;
		}

		@Override
		public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			if (ALLOW_ROUNDING) {
				return 2;
			} else {
				return 1;
			}
		}
	}

	public static final class Unscaled extends ScaleStrategy {
		@Override
		public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			return 1.0F;
		}

		@Override
		public int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
			return 2;
		}
	}
}
