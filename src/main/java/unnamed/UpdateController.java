/*
 * Holds a set of updaters, the state flow it was given, and a coroutine scope on the default
 * dispatcher. stop2 stops every updater, cancels the scope's child coroutines and clears the
 * running flag. The scope's own job is not cancelled, so coroutines can still be launched in it
 * afterwards.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public class UpdateController {

    public final MutableStateFlow<AccountTypeName> starterObservable;
    public final Set<Task3> updaters;
    public CoroutineScope scope;
    public boolean running = false;

    public UpdateController(MutableStateFlow<AccountTypeName> starterObservable, Set<? extends Task3> updaters) {
        Intrinsics.checkNotNullParameter(starterObservable, "starterObservable");
        Intrinsics.checkNotNullParameter(updaters, "updaters");
        this.starterObservable = starterObservable;
        // The unchecked cast lets the field be typed Set<Task3>. The set is kept by reference and
        // is not copied here.
        this.updaters = (Set<Task3>) updaters;
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }

    public final void stop2() {
        for (Task3 updater : updaters) {
            updater.stop();
        }
        // cancelChildren cancels only the coroutines launched in the scope, which leaves the scope
        // reusable.
        JobKt.cancelChildren(scope.getCoroutineContext(), null);
        this.running = false;
    }

}
