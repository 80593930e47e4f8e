/*
 * Wires the repository's store and a set of Task3 updaters into UpdateController, null-checking
 * both arguments after the base constructor has run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class AppDataUpdaters extends UpdateController {

    public AppDataUpdaters(AppDataRepository appData, Set<Task3> updaters) {

        super(appData.store, updaters);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(updaters, "updaters");

    }
}
