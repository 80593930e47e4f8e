package unnamed;

import java.util.Set;

public class UpdateController {

    public final MutableStateHolder<AccountTypeName> starterObservable;
    public final Set<Task3> updaters;
    public ContextScope scope;
    public boolean running = false;

    public UpdateController(MutableStateHolder<AccountTypeName> starterObservable, Set<? extends Task3> updaters) {
        Intrinsics.checkNotNullParameter(starterObservable, "starterObservable");
        Intrinsics.checkNotNullParameter(updaters, "updaters");
        this.starterObservable = starterObservable;
        this.updaters = (Set<Task3>) updaters;
        // Work launched in scope runs on the default dispatcher.
        scope = (ContextScope) DurationConversions.createScope(CoroutineDispatchers.DEFAULT);
    }

    /**
     * Every updater is stopped before the scope's child jobs are cancelled; running is cleared
     * last.
     */
    public final void stop2() {
        for (Task3 updater : updaters) {
            updater.stop();
        }
        MiscUtils.cancelChildJobs(scope.context);
        this.running = false;
    }

}
