/*
 * Groups animated child elements under one optional transform, and draws, measures and builds
 * paths for them as a unit. The constructor turns shape models into elements, takes the first
 * transform model among them, registers its animations on the layer, and lets greedy children
 * absorb their siblings. draw, getBounds and getPath all overwrite the shared matrix field, so
 * they must not run at the same time on one instance. Children are visited last to first when
 * drawing, measuring and combining paths, and first to last when resolving key paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ContentGroup implements DrawableContent, PathProvider, KeyframeAnimation.Listener, KeyPathResolvable {
    /**
     * Child elements in model order; because drawing walks the list backwards, the first entry is
     * painted last and ends up on top.
     */
    public final List<ContentElement> contents;
    public final AnimationHostDrawable lottieDrawable;
    /**
     * Reused by getPath and returned directly, so its contents change on the next getPath call.
     */
    public final Path path;
    /**
     * Scratch matrix shared by draw, getBounds and getPath; each of these calls overwrites it.
     */
    public final Matrix matrix;
    public final String name;
    public final boolean hidden;
    public final RectF rect;
    public final RectF tempRect;
    public final LayerPaint paint;
    public AnimatedTransform animatedTransform;
    /**
     * Filled on the first getPathContents call and reused after that.
     */
    public ArrayList<PathProvider> pathContents;

    public ContentGroup(AnimationHostDrawable lottieDrawable2, AnimationLayer layer, ShapeGroup contentGroup) {
        // Model items are converted first, and items whose toContent returns null are dropped; the
        // first transform model is passed separately.
        this(lottieDrawable2, layer, contentGroup.name, contentGroup.hidden, contentGroup(lottieDrawable2, layer, contentGroup.items), findTransform(contentGroup.items));
    }

    public ContentGroup(AnimationHostDrawable lottieDrawable2, AnimationLayer layer, String name2, boolean hidden2, List<ContentElement> contents2, TransformModel transformAnimation) {
        this.paint = new LayerPaint();
        this.rect = new RectF();
        this.matrix = new Matrix();
        this.path = new Path();
        this.tempRect = new RectF();
        this.name = name2;
        this.lottieDrawable = lottieDrawable2;
        this.hidden = hidden2;
        this.contents = contents2;
        // When there is no transform model, animatedTransform stays null and the group applies no
        // transform or opacity of its own.
        if (transformAnimation != null) {
            this.animatedTransform = new AnimatedTransform(transformAnimation);
            // Registering the animations on the layer and adding this group as a listener routes
            // transform updates to invalidateDrawable.
            this.animatedTransform.addAnimationsToLayer(layer);
            this.animatedTransform.addUpdateListeners(this);
        }
        // Greedy children are collected last to first, then the second loop walks that list
        // backwards, so absorbContent runs in original order. For example, [A, G1, B, G2] collects
        // [G2, G1], then calls G1 and then G2, each with an iterator positioned at the end of
        // contents.
        List<GreedyContent> arrayList = new ArrayList<>();
        for (int i = contents2.size() - 1; i >= 0; i--) {
            ContentElement content = contents2.get(i);
            if (content instanceof GreedyContent) {
                arrayList.add((GreedyContent) content);
            }
        }
        for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
            arrayList.get(i2).absorbContent(contents2.listIterator(contents2.size()));
        }
    }

    @Override
    public final void reconcileChildren(List<ContentElement> list, List<ContentElement> list2) {
        ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
        arrayList.addAll(list);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentElement content = this.contents.get(size);
            content.reconcileChildren(arrayList, this.contents.subList(0, size));
            arrayList.add(content);
        }
    }

    /**
     * Converts each model item in order and skips null results, so the result can be shorter than
     * the input.
     */
    private static List<ContentElement> contentGroup(AnimationHostDrawable lottieDrawable2, AnimationLayer layer, List<Content> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ContentElement content = list.get(i).toContent(lottieDrawable2, layer);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    // first transform model among the group's items, or null
    private static TransformModel findTransform(List<Content> list) {
        for (int i = 0; i < list.size(); i++) {
            Content model = list.get(i);
            if (model instanceof TransformModel) {
                return (TransformModel) model;
            }
        }
        return null;
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.matrix.set(parentMatrix);
        AnimatedTransform animatedTransform = this.animatedTransform;
        if (animatedTransform != null) {
            this.matrix.preConcat(animatedTransform.getMatrix());
        }
        this.tempRect.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentElement content = this.contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(this.tempRect, this.matrix, applyParents);
                outBounds.union(this.tempRect);
            }
        }
    }

    /**
     * Filters the path-providing children in list order on the first call; later calls return the
     * same cached list.
     */
    public final List<PathProvider> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList<>();
            for (int i = 0; i < this.contents.size(); i++) {
                ContentElement content = this.contents.get(i);
                if (content instanceof PathProvider) {
                    this.pathContents.add((PathProvider) content);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        if (keyPath.matches(this.name, depth) || "__container".equals(this.name)) {
            if (!"__container".equals(this.name)) {
                currentPartialKeyPath = currentPartialKeyPath.addKey(this.name);
                if (keyPath.fullyResolvesTo(this.name, depth)) {
                    accumulator.add(currentPartialKeyPath.resolve(this));
                }
            }
            if (keyPath.propagateToChildren(this.name, depth)) {
                // Children are searched at the depth advanced by whatever incrementDepthBy reports
                // for this name.
                int d = depth + keyPath.incrementDepthBy(this.name, depth);
                for (int i = 0; i < this.contents.size(); i++) {
                    ContentElement content = this.contents.get(i);
                    if (content instanceof KeyPathResolvable) {
                        ((KeyPathResolvable) content).resolveKeyPath(keyPath, d, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden groups draw nothing, including their children.
        if (!this.hidden) {
            this.matrix.set(parentMatrix);
            AnimatedTransform animatedTransform = this.animatedTransform;
            if (animatedTransform != null) {
                this.matrix.preConcat(animatedTransform.getMatrix());
                KeyframeAnimation<Integer, Integer> opacity = this.animatedTransform.opacity;
                // Scales the incoming alpha by the opacity percentage, which is 100 when there is
                // no opacity animation, and truncates the result; for example, opacity 50 with
                // parentAlpha 200 gives about 100.
                parentAlpha = (int) ((((((float) (opacity == null ? 100 : opacity.getValue().intValue())) / 100.0f) * ((float) parentAlpha)) / 255.0f) * 255.0f);
            }
            boolean isRenderingWithKitKatOrAbove = this.lottieDrawable.applyOpacityToLayers;

            // An offscreen layer is used only when the drawable applies opacity to layers, the
            // group has at least two drawable children, and the alpha is not fully opaque. In that
            // case the children draw at full alpha and the layer applies the alpha once, so
            // overlapping children do not show through each other.
            boolean isDrawingWithNonContentGroup = false;
            if (isRenderingWithKitKatOrAbove) {
                int contentGroupCounter = 0;
                boolean hasMultipleDrawables = false;
                for (int i = 0; i < this.contents.size(); i++) {
                    // Counting stops as soon as a second drawable child is found.
                    if (this.contents.get(i) instanceof DrawableContent && ++contentGroupCounter >= 2) {
                        hasMultipleDrawables = true;
                        break;
                    }
                }
                if (hasMultipleDrawables && parentAlpha != 255) {
                    isDrawingWithNonContentGroup = true;
                }
            }
            if (isDrawingWithNonContentGroup) {
                this.rect.set(0.0f, 0.0f, 0.0f, 0.0f);
                // Bounds start from parentMatrix, and getBounds applies the group's transform.
                getBounds(this.rect, parentMatrix, true);
                // The layer paint carries the group alpha, so the children are composited with it
                // when the layer is restored.
                this.paint.setAlpha(parentAlpha);
                // reading the field initialises the drawing helpers
                ThreadLocal threadLocal = DrawUtils.threadLocal;
                canvas.saveLayer(this.rect, this.paint);
                EmptyMemoryCache2.decrementRefCount();
            }
            if (isDrawingWithNonContentGroup) {
                // Inside the layer the children draw opaque, because the alpha is already on the
                // layer paint.
                parentAlpha = 255;
            }
            for (int i2 = this.contents.size() - 1; i2 >= 0; i2--) {
                Object obj = this.contents.get(i2);
                if (obj instanceof DrawableContent) {
                    ((DrawableContent) obj).draw(canvas, this.matrix, parentAlpha);
                }
            }
            if (isDrawingWithNonContentGroup) {
                // Pairs with saveLayer above; both run only when a layer was used.
                canvas.restore();
            }
        }
    }

    @Override
    public final <T> void setValueCallback(T property, PropertyCallback callback) {
        AnimatedTransform animatedTransform = this.animatedTransform;
        if (animatedTransform != null) {
            animatedTransform.applyValueCallback(property, callback);
        }
    }

    @Override
    public final Path getPath() {
        this.matrix.reset();
        AnimatedTransform animatedTransform = this.animatedTransform;
        if (animatedTransform != null) {
            this.matrix.set(animatedTransform.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentElement content = this.contents.get(i);
            if (content instanceof PathProvider) {
                this.path.addPath(((PathProvider) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public final void invalidateDrawable() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
