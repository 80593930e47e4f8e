package unnamed;

import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * The state a chat repository publishes. It always holds a value (the repository's initial state
 * to begin with); a value set off the main thread reaches observers through the main thread.
 */
public final class StateLive<S> extends LiveData<S> {
    private volatile S current;

    public StateLive(S initialState) {
        super(initialState);
        this.current = initialState;
    }

    /**
     * The latest state, also when observers have not been told of it yet.
     */
    public final S getState() {
        return current;
    }

    public final void publish(S state) {
        current = state;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(state);
        } else {
            postValue(state);
        }
    }
}
