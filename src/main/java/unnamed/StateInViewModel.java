package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 提供在 viewModelScope 中将 Flow 转换为 StateFlow 的方法。
 */
public class StateInViewModel extends ViewModel {

    public void initialize() {
    }

    /**
     * {@link #stateInScope(Flow, Object, StateMapper)} 的默认参数版本，
     * 固定使用 WhileSubscribed(5000, Long.MAX_VALUE)。
     */
    public static StateFlow stateInScope$default(StateInViewModel stateInViewModel, Flow flow,
            Object initialValue, SharingStarted started, int i, Object obj) {
        // The started, i and obj arguments are ignored. Sharing stops 5000 ms after the last
        // subscriber leaves, and the cached value never expires.
        return stateInViewModel.stateInScope(flow, initialValue,
                SharingStarted.Companion.WhileSubscribed(5000, Long.MAX_VALUE));
    }

    /**
     * 在 viewModelScope 中将 Flow 转换为 StateFlow。
     *
     * @param started
     *            控制共享的启动与停止方式。
     */
    public final <T> StateFlow<T> stateInScope(Flow<? extends T> flow, T initialValue,
            SharingStarted started) {
        // initialValue is the StateFlow's value until the flow first emits.
        return FlowKt.stateIn(flow, ViewModelKt.getViewModelScope(this), started,
                initialValue);
    }
}
