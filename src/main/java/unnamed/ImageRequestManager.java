/*
 * Extends ez4 so that options become ConfiguredRequestBuilder instances and request factories
 * return TypedImageRequest. Each factory override narrows the base result by cast.
 */
package unnamed;

import android.content.Context;

public final class ImageRequestManager extends ez4 {
    @Override
    public final void q(iz4 options) {
        if (options instanceof ConfiguredRequestBuilder) {
            super.q(options);
        } else {
            // Options of any other type are wrapped through H into a new ConfiguredRequestBuilder
            // before reaching the base.
            super.q(new ConfiguredRequestBuilder().H(options));
        }
    }

    public ImageRequestManager(com.bumptech.glide.a glide, r73 lifecycle, hz4 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final py4 c(Class resourceClass) {
        // Builds the typed request from the inherited g and h together with this manager.
        return new TypedImageRequest<>(g, this, resourceClass, h);
    }

    @Override
    public final py4 e() {
        // The cast throws ClassCastException if the base returns anything other than a
        // TypedImageRequest.
        return (TypedImageRequest) super.e();
    }

    @Override
    public final py4 k() {
        return (TypedImageRequest) super.k();
    }

    @Override
    public final py4 m(Integer num) {
        return (TypedImageRequest) super.m(num);
    }

    @Override
    public final py4 n(String str) {
        return (TypedImageRequest) super.n(str);
    }
}
