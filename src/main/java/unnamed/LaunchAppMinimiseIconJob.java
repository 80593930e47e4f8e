/*
 * Coroutine body that wires a launch fragment's view to its view model. It reads the second-step
 * and first-step state flows from the view model. It starts one collector per flow in the
 * fragment's view lifecycle scope, and each collector is given the fragment. The job does not
 * suspend: it launches both collectors and finishes at once, so their lifetimes follow the view
 * lifecycle, not this coroutine. It must run while the fragment has a view, since it asks for the
 * view lifecycle owner twice.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspend lambda that takes a scope and a continuation and holds only the fragment it acts on.
 */
@DebugMetadata(c = "com.telvevo.feature.launch.app.impl.LaunchAppFragmentImpl$minimiseIcon$1$1$1$1", f = "LaunchAppFragmentImpl.kt", l = {}, m = "invokeSuspend")
public final class LaunchAppMinimiseIconJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LaunchAppFragment $fragment;

    public LaunchAppMinimiseIconJob(LaunchAppFragment minimiseIconFragment, Continuation<? super LaunchAppMinimiseIconJob> continuation) {
        // Arity 2 matches the Function2 interface: the receiver scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$fragment = minimiseIconFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance carrying the same fragment, so runs share no
        // coroutine state.
        return (Continuation<Unit>) (Continuation) new LaunchAppMinimiseIconJob(this.$fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LaunchAppMinimiseIconJob) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view work starts.
        ResultKt.throwOnFailure(obj);
        LaunchAppFragment minimiseIconFragment = this.$fragment;
        LaunchAppViewModel viewBinding = minimiseIconFragment.getViewModel();
        // A null view model ends the job with a NullPointerException, and no collector is
        // launched.
        Intrinsics.checkNotNull(viewBinding);
        Flow stateFlow = ((LaunchAppViewModel) viewBinding).getSecondStepState();
        LifecycleOwner viewLifecycleOwner = minimiseIconFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. STARTED is passed as its lifecycle state; context and start mode are the
        // defaults.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressFlowCollector(viewLifecycleOwner, Lifecycle.State.STARTED, stateFlow, minimiseIconFragment));
        // The view model and the lifecycle owner are fetched again for the first-step flow.
        LaunchAppViewModel viewBinding2 = minimiseIconFragment.getViewModel();
        Intrinsics.checkNotNull(viewBinding2);
        Flow stateFlow2 = ((LaunchAppViewModel) viewBinding2).getFirstStepState();
        LifecycleOwner viewLifecycleOwner2 = minimiseIconFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressObserverContinuation(viewLifecycleOwner2, Lifecycle.State.STARTED, stateFlow2, minimiseIconFragment));
        return Unit.INSTANCE;
    }
}
