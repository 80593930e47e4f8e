package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The chat socket's state as the chat screen shows it: whether it is connected, and the code and
 * text of its last close.
 */
public final class ChatStatus {
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>(false);
    public final MutableLiveData<String> statusTextData = new MutableLiveData<>();
    public final MutableLiveData<Integer> closeCodeData = new MutableLiveData<>();

    public final void onOpened() {
        connected.postValue(true);
    }

    public final void onClosed(int code, String reason) {
        closeCodeData.postValue(code);
        statusTextData.postValue(reason == null ? "" : reason);
        connected.postValue(false);
    }
}
