package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeHolder {
	/**
	 * Created once when the class is first loaded and shared by every user of dispatcher.
	 */
	public static final CoroutineScope dispatcher=CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

	/**
	 * The same scope under the name the trading code uses.
	 */
	public static final CoroutineScope scope = dispatcher;
}
