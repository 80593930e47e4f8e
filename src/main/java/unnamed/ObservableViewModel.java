/*
 * View model that holds its current state in a ValueLiveData; postValue sets that value on it.
 */
package unnamed;

public class ObservableViewModel<T extends BaseState> extends ViewModelBase {
    public final ValueLiveData<T> liveData = new ValueLiveData<>();

    public final void postValue(T state) {
        this.liveData.setValue(state);
    }
}
