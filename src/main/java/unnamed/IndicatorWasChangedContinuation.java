/*
 * Continuation frame for the suspend function indicatorWasChanged in IndicatorListViewModel. It
 * keeps the view model, the resumed result, the label state and the indicator across suspensions.
 */
package unnamed;

@DebugMetadata(
  c = "com.common.feature.robot.api.indicators.shared.IndicatorViewModel",
  f = "IndicatorViewModel.kt",
  l = 97,
  m = "indicatorWasChanged"
)
public final class IndicatorWasChangedContinuation extends ContinuationImpl {

  public final IndicatorListViewModel viewModel;
  public int labelState;
  public IndicatorState indicator;
  public Object result;

  public IndicatorWasChangedContinuation(
      IndicatorListViewModel viewModel,
      Continuation2<? super IndicatorWasChangedContinuation> continuation
  ) {
    super((Continuation2) continuation);

    this.viewModel = viewModel;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the call as a resumption, so indicatorWasChanged restores its
    // saved state from this frame instead of starting fresh. That is why the indicator argument
    // passed is null.
    this.labelState |= 0x80000000;
    return IndicatorListViewModel.indicatorWasChanged(this.viewModel, (IndicatorState) null, this);
  }
}
