package unnamed;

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
            Object initialValue, StateMapper started, int i, Object obj) {
        // The started, i and obj arguments are ignored. Sharing stops 5000 ms after the last
        // subscriber leaves, and the cached value never expires.
        return stateInViewModel.stateInScope(flow, initialValue,
                new WhileSubscribed(5000, Long.MAX_VALUE));
    }

    /**
     * 在 viewModelScope 中将 Flow 转换为 StateFlow。
     *
     * @param started
     *            控制共享的启动与停止方式。
     */
    public final <T> StateFlow<T> stateInScope(Flow<? extends T> flow, T initialValue,
            StateMapper started) {
        // initialValue is the StateFlow's value until the flow first emits.
        return FlowKt2.stateIn(flow, ViewModelScopeHelper.viewModelScope(this), started,
                initialValue);
    }
}
