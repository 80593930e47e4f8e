/*
 * Exposes connection state as LiveData: setState stores each new state and sends it to observers
 * only while the LiveData is active.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class StateHolder2 implements StateProvider {
	public final StateLiveData stateLiveData;

	{
		stateLiveData = new StateLiveData();
	}

	@Override
	public final void setState(@NotNull ConnectionState2 state) {
		StateLiveData preview = this.stateLiveData;

		Objects.requireNonNull(preview);
		preview.store(state);
		// While inactive, the state is stored but not sent.
		if (preview.isActive()) {
			preview.notifyState(state);
		}
	}

	@NotNull
	@Override
	public final LiveData<ConnectionState2> getState() {
		StateLiveData stateLiveData = this.stateLiveData;
		return stateLiveData;
	}

}
