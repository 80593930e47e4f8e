package unnamed;

import android.view.View;

import com.alvatra.bot.R;

/**
 * One listener class serves several fragments. `kind` picks which fragment type `fragment` is cast
 * to and which view-model action runs. Any kind other than 0 to 5 takes the default branch, so a
 * kind paired with the wrong fragment fails with ClassCastException at the cast.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public ViewClickHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ScreenFragment fragment = (ScreenFragment) this.fragment;
                // The cast above lets null through, so a null fragment is rejected here instead.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateInViewModel viewModel = fragment.viewModel;
                // The view model must be attached before a click arrives; a null one throws here
                // rather than inside the action.
                Intrinsics.checkNotNull(viewModel);
                ((ScreenViewModel) viewModel).onActionClick();
                break;
            }
            case 1: {
                SelectHaveAccountFragment fragment = (SelectHaveAccountFragment) this.fragment;
                int flags = SelectHaveAccountFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateInViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                SelectHaveAccountViewModel model = (SelectHaveAccountViewModel) viewModel;
                // The click is tracked before the coroutine starts, so it is recorded even if that
                // work fails.
                model.tracker.trackClick();
                // This runs in DefaultScope on the background dispatcher, not in the view model's
                // scope as kind 4 does.
                ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(DefaultScope.INSTANCE, Dispatchers2.BACKGROUND, 0, new SetScreenPassedCoroutine(model, null), 2);
                break;
            }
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
