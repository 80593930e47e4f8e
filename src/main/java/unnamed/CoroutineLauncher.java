/*
 * Zero-argument Kotlin function that, each time it is invoked, launches a
 * PlatformBackNavigationLambda coroutine in the holder fragment's lifecycle scope and returns Unit
 * without waiting for it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher extends Lambda<Unit> implements Function0<Unit> {

    public final PlatformFragment<?> holder;

    @Override
    public final Unit invoke() {
        // The lifecycle scope cancels this coroutine once the holder's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.holder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlatformBackNavigationLambda(this.holder));
        return Unit.INSTANCE;
    }

    public CoroutineLauncher(final PlatformFragment<?> holder) {
        // Arity 0 matches Function0.
        super(0);
        this.holder = holder;
    }
}
