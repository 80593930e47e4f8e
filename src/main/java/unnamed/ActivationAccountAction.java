package unnamed;

public final class ActivationAccountAction extends LambdaImpl implements Function0
{

    public final IndicatorListViewModel viewModel;

    /**
     * The show event is reported only when an indicator is selected. The callbacks are reset
     * before navigating to the activation account screen.
     */
    public Object invoke()
    {
        IndicatorListViewModel indicatorlistviewmodel = viewModel;
        Indicator selected = indicatorlistviewmodel.selectedIndicator;
        if (selected != null)
        {
            indicatorlistviewmodel.reporter.report(AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW, new EventParams(selected.id));
        }
        indicatorlistviewmodel.callbacks6.reset();
        ActivationCallbacks callbacks = indicatorlistviewmodel.callbacks6;
        callbacks.router.navigate(callbacks.screens.activationAccount(), false);
        return Unit.INSTANCE;
    }

    public ActivationAccountAction(IndicatorListViewModel indicatorlistviewmodel)
    {
        viewModel = indicatorlistviewmodel;
        super(0);
    }
}
