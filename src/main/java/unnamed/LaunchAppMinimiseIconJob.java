package unnamed;

import androidx.lifecycle.Lifecycle;

@DebugMetadata(c = "com.telvevo.feature.launch.app.impl.LaunchAppFragmentImpl$minimiseIcon$1$1$1$1", f = "LaunchAppFragmentImpl.kt", l = {}, m = "invokeSuspend")
public final class LaunchAppMinimiseIconJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MinimiseIconFragment $fragment;

    public LaunchAppMinimiseIconJob(MinimiseIconFragment minimiseIconFragment, Continuation<? super LaunchAppMinimiseIconJob> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = minimiseIconFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchAppMinimiseIconJob(this.$fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LaunchAppMinimiseIconJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure, before any collector
        // starts.
        ResultKt.throwOnFailure(obj);
        MinimiseIconFragment minimiseIconFragment = this.$fragment;
        ViewBinding viewBinding = minimiseIconFragment.viewBinding;
        // The view binding must be set, so this must run only while the view exists.
        Intrinsics.checkNotNull(viewBinding);
        StateFlow stateFlow = ((LaunchAppViewModel) viewBinding).secondStepState;
        LifecycleOwner viewLifecycleOwner = minimiseIconFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. STARTED is passed as its lifecycle state. The last argument, 3, leaves
        // context and start mode at their defaults.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new ProgressFlowCollector(viewLifecycleOwner, Lifecycle.State.STARTED, stateFlow, null, minimiseIconFragment), 3);
        ViewBinding viewBinding2 = minimiseIconFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding2);
        StateFlow stateFlow2 = ((LaunchAppViewModel) viewBinding2).firstStepState;
        LifecycleOwner viewLifecycleOwner2 = minimiseIconFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Both launches return at once, so neither collector delays the other or this coroutine.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, 0, new ProgressObserverContinuation(viewLifecycleOwner2, Lifecycle.State.STARTED, stateFlow2, null, minimiseIconFragment), 3);
        return Unit.INSTANCE;
    }
}
