package unnamed;

import android.view.View;

import com.alvatra.bot.R;

/**
 * The robot screens' part of the click listener ViewClickHandler shared with other fragments
 * (kind 5: TradingBotFragment's activate button; any other kind: RobotStrategiesFragment's optimal
 * strategy button). A kind paired with the wrong fragment fails with ClassCastException at the cast.
 */
public final class RobotScreensClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public RobotScreensClickHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                TradingBotFragment fragment = (TradingBotFragment) this.fragment;
                int requestCode = TradingBotFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateInViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                RobotInvestmentViewModel model = (RobotInvestmentViewModel) viewModel;
                // The sheet shows the current details state with an activate action attached.
                // onActivate is called immediately after, not when that action is chosen.
                model.viewPagerBottomSheetDataProvider.show(SignalsState.withAction((SignalsState) model.detailsOptionsDataProvider.state.getValue(), R.string.activate_text, new ShutdownAction(model)));
                model.callbacks.onActivate();
                break;
            }
            default: {
                RobotStrategiesFragment fragment = (RobotStrategiesFragment) this.fragment;
                int value = RobotStrategiesFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateInViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                RobotStrategiesViewModel model = (RobotStrategiesViewModel) viewModel;
                // This branch covers every kind above 5 as well as any negative kind.
                ViewModelJobs.launch(model, new OptimalStrategyClickJob(model, null));
                break;
            }
        }

    }
}
