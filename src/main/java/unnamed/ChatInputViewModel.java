package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Objects;

/**
 * The chat's input: whether text is entered, whether the socket is connected and whether a file is
 * being uploaded. A message can be sent when there is text and no upload runs.
 */
public final class ChatInputViewModel {
    public final MutableLiveData<Boolean> textEntered = new MutableLiveData<>(false);
    public final MediatorLiveData<State> state = new MediatorLiveData<>();
    public final LiveData<Boolean> canSend;

    public ChatInputViewModel(LiveData<Boolean> connected) {
        state.setValue(new State(false, false, false));
        state.addSource(textEntered, new ChatObserver(state, 1));
        state.addSource(connected, value -> {
            State current = state.getValue();
            state.setValue(current == null ? null : State.copy(current, false, Boolean.TRUE.equals(value), false, 5));
        });
        canSend = Transformations.distinctUntilChanged(Transformations.map(state, it -> it != null && it.textEntered && !it.uploading));
    }

    public final void onTextChanged(CharSequence text) {
        textEntered.setValue(text != null && text.toString().trim().length() > 0);
    }

    /**
     * The input's state; equality covers the three flags.
     */
    public static final class State {
        public final boolean textEntered;
        public final boolean connected;
        public final boolean uploading;

        public State(boolean textEntered, boolean connected, boolean uploading) {
            this.textEntered = textEntered;
            this.connected = connected;
            this.uploading = uploading;
        }

        /**
         * Each set mask bit keeps the old field: 1 textEntered, 2 connected, 4 uploading.
         */
        public static State copy(State state, boolean textEntered, boolean connected, boolean uploading, int mask) {
            return new State((mask & 1) != 0 ? state.textEntered : textEntered, (mask & 2) != 0 ? state.connected : connected,
                    (mask & 4) != 0 ? state.uploading : uploading);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof State && ((State) other).textEntered == textEntered && ((State) other).connected == connected
                    && ((State) other).uploading == uploading;
        }

        @Override
        public int hashCode() {
            return Objects.hash(textEntered, connected, uploading);
        }
    }
}
