package unnamed;

public final class CoroutineLauncher extends LambdaImpl implements Function0 {

    public final PlatformFragment<PlatformViewModelBase> holder;

    @Override
    public final Object invoke() {
        // Returns at once. The coroutine runs in the holder's lifecycle scope and is cancelled
        // when that lifecycle is destroyed.
        BuildersKt.startAsyncWithDefaults(LifecycleOwnerKt.getLifecycleScope(this.holder), null, 0, new PlatformBackNavigationLambda(this.holder, null), 3);
        return Unit.INSTANCE;
    }

    public CoroutineLauncher(final PlatformFragment<PlatformViewModelBase> holder) {
        super(0);
        this.holder = holder;
    }
}
