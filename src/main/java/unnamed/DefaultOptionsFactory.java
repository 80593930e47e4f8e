/*
 * A zero-argument function that builds a Glide drawable cross-fade factory with a 300 ms duration
 * and cross-fade enabled, used by ImageLoader as the initializer of its lazy options.
 */
package unnamed;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultOptionsFactory extends Lambda implements Function0 {
    public static final DefaultOptionsFactory INSTANCE = new DefaultOptionsFactory();

    public DefaultOptionsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    }
}
