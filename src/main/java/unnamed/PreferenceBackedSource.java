/*
 * Presents the preference manager's keyFlow as the value flow of a SuspendingStringSource with a
 * fixed version of 8. Emitting is delegated to the interface's default implementation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class PreferenceBackedSource implements SuspendingStringSource
{
	public final Flow<String> keyFlow;
	public final int limit;
	
	public PreferenceBackedSource(final RobotPreferencesManager robotPreferencesManager) {
		Intrinsics.checkNotNullParameter(robotPreferencesManager, "prefs");
		// The version is always 8, whatever the preferences hold; getVersion returns this field.
		this.limit = 8;
		// The flow is captured once at construction, so a later reassignment of the manager's
		// keyFlow is not seen here.
		this.keyFlow = robotPreferencesManager.keyFlow;
	}
	
	@Override
	public int getVersion() {
		return this.limit;
	}
	
	@Override
	public Flow<String> getValueFlow() {
		return this.keyFlow;
	}
	
	@Override
	public Object emit(final ChatInfoBuilder chatInfoBuilder, final Continuation<? super Unit> continuation) {
		return SuspendingStringSource.DefaultImpls.emitDefault(this, chatInfoBuilder, continuation);
	}
}
