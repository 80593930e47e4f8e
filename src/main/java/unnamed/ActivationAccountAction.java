package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivationAccountAction extends Lambda<Unit> implements Function0<Unit>
{

    public final IndicatorViewModel viewModel;

    /**
     * The show event is reported only when an indicator is selected. The indicator sheets close
     * before navigating to the activation account screen.
     */
    @Override
    public Unit invoke()
    {
        IndicatorViewModel indicatorlistviewmodel = viewModel;
        IndicatorState selected = indicatorlistviewmodel.getSelectedIndicator();
        if (selected != null)
        {
            indicatorlistviewmodel.getReporter().report(AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW, new EventParams(selected.getId(), (Boolean) null, (Boolean) null));
        }
        IndicatorCallbacks callbacks = indicatorlistviewmodel.getCallbacks();
        callbacks.close();
        callbacks.openActivation();
        return Unit.INSTANCE;
    }

    public ActivationAccountAction(IndicatorViewModel indicatorlistviewmodel)
    {
        super(0);
        viewModel = indicatorlistviewmodel;
    }
}
