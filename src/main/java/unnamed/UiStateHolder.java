/*
 * Four state flows with their starting values: a CurrencyNumber built from null and 0.0, loading
 * set to true, page index 1 and summary mode CLEAR.
 */
package unnamed;

public final class UiStateHolder {
    public final NonBlockingStateFlow uiState = (NonBlockingStateFlow) StateFlowFactory.create(new CurrencyNumber(null, 0.0d, 3, null));
    public final NonBlockingStateFlow isLoading = (NonBlockingStateFlow) StateFlowFactory.create(Boolean.TRUE);
    public final NonBlockingStateFlow pageIndex = (NonBlockingStateFlow) StateFlowFactory.create(1);
    public final NonBlockingStateFlow mode = (NonBlockingStateFlow) StateFlowFactory.create(SummaryType.CLEAR);
}
