/*
 * Lottie content model holding a trim path's start, end and offset values plus its name, type and
 * enabled flag; toContent turns it into a TrimPathContent for the given layer.
 */
package unnamed;

public final class TrimPathModel implements ContentModel {
    public final String name;
    public final int type;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean isEnabled;

    public TrimPathModel(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean isEnabled) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.isEnabled = isEnabled;
    }
    
    @Override
    public final String toString() {
        // Only start, end and offset are printed; name, type and isEnabled are left out.
        return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new TrimPathContent(layer, this);
    }
}
