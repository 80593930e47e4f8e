/*
 * Routes a click to one of nine screen actions, picked by the actionId given to the constructor
 * together with the object it acts on. onClick casts target to the type that its case expects, so
 * an id paired with the wrong kind of object fails with ClassCastException. Most cases pass the
 * click to the screen's view model, which starts a job, notifies a listener or reports an event;
 * the others close a dialog, go back or hide the keyboard. Any id outside 0 to 7 falls to the
 * default case, which expects a StoryViewHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Fixed at construction. It selects the case in onClick, and for ids 0 to 7 it also fixes
     * which type target must be.
     */
    public final int actionId;

    /**
     * The object the chosen action works on. Its type must match actionId: for example 3 needs an
     * Activity and 5 needs a ProfitLimitDialog.
     */
    public final Object target;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        // Each case returns on its own, so control never falls through into the next case.
        switch (actionId) {
            case 0: {
                LicenseAgreementFragment this_run = (LicenseAgreementFragment) target;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                UserAgreementPresenter viewModel = (UserAgreementPresenter) this_run.viewModel;
                Intrinsics.checkNotNull(viewModel);
                // The back-press callback is cleared before the accept job starts, so a back press
                // made after accepting no longer reaches the old handler.
                viewModel.onBackPressedProvider.callback = null;
                ViewModelJobs.launch(viewModel, new UserAgreementAcceptJob(viewModel, null));
                viewModel.userAgreementCallbacks.onAccepted();
                return;
            }
            case 1: {
                BaseEmailFieldFragment this$0 = (BaseEmailFieldFragment) this.target;
                int defaultFlags = BaseEmailFieldFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EmailFieldBinding emailFieldBinding = this$0.bindings;
                // The binding's root takes focus first, so the email input no longer holds it when
                // the keyboard is hidden below.
                emailFieldBinding.getRoot().requestFocus();
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Object contextServices = ContextServices.INSTANCE;
                Object service = ContextServices.IMPL.getSystemService(requireContext, InputMethodManager.class);
                // A null service means no InputMethodManager could be obtained for this context.
                // The click then fails with IllegalStateException and the keyboard stays as it is.
                if (service == null) {
                    throw new IllegalStateException("The class is not a supported system service.".toString());
                }
                ((InputMethodManager) service).hideSoftInputFromWindow(emailFieldBinding.getRoot().getWindowToken(), 0);
                return;
            }
            case 2: {
                SelectHaveAccountFragment this_run2 = (SelectHaveAccountFragment) target;
                int noFlags = SelectHaveAccountFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this_run2, "this$0");
                SelectHaveAccountViewModel viewModel2 = (SelectHaveAccountViewModel) this_run2.viewModel;
                Intrinsics.checkNotNull(viewModel2);
                // The listener is notified straight away, and the screen-passed state is saved
                // afterwards on the background dispatcher in the app-wide scope.
                viewModel2.listener.onSelected();
                ProtoTypeAndFlowUtilsKt.launch(AppScope.INSTANCE, Dispatchers2.BACKGROUND, 0, new SetScreenPassedCoroutine(viewModel2, null), 2);
                return;
            }
            case 3: {
                Activity activity = (Activity) target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.onBackPressed();
                return;
            }
            case 4: {
                AccountMainInfoFragment this_run3 = (AccountMainInfoFragment) target;
                int initialIndex = AccountMainInfoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this_run3, "this$0");
                AccountMainInfoViewModel viewModel3 = (AccountMainInfoViewModel) this_run3.viewModel;
                Intrinsics.checkNotNull(viewModel3);
                // The ID-click job runs in the view model's own scope; the ID_COPIED event is
                // reported without waiting for that job.
                ProtoTypeAndFlowUtilsKt.launch(ViewModelScopes.getScope(viewModel3), null, 0, new AccountMainInfoIdClickJob(viewModel3, null), 3);
                viewModel3.reporter.report(AnalyticsEvent.ID_COPIED, null);
                return;
            }
            case 5: {
                ProfitLimitDialog this_run4 = (ProfitLimitDialog) target;
                int noViewId = ProfitLimitDialog.NO_VIEW_ID;
                Intrinsics.checkNotNullParameter(this_run4, "this$0");
                // The dialog is dismissed first, and only then are the callbacks passed in its
                // args told about it.
                this_run4.dismiss();
                this_run4.args.callbacks.onDismissed();
                return;
            }
            case 6: {
                TradingBotFragment this_run5 = (TradingBotFragment) target;
                int requestCode = TradingBotFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this_run5, "this$0");
                RobotInvestmentViewModel viewModel4 = (RobotInvestmentViewModel) this_run5.viewModel;
                Intrinsics.checkNotNull(viewModel4);
                viewModel4.onCloseClick();
                return;
            }
            case 7: {
                RobotStrategiesFragment this_run6 = (RobotStrategiesFragment) target;
                int initialIndex2 = RobotStrategiesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this_run6, "this$0");
                RobotStrategiesViewModel viewModel5 = (RobotStrategiesViewModel) this_run6.viewModel;
                Intrinsics.checkNotNull(viewModel5);
                ViewModelJobs.launch(viewModel5, new AggressiveStrategyClickJob(viewModel5, null));
                return;
            }
            // Every id other than 0 to 7 ends here. For example, ClickHandler2(holder, 8) cancels
            // the holder's story navigation listener.
            default: {
                StoryViewHolder this_apply = (StoryViewHolder) target;
                int storyViewType = StoryViewHolder.STORY_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                this_apply.storyNavigationClickListener.cancel();
                return;
            }
        }
    }
    /**
     * The object comes first and the id second, as in new ClickHandler2(activity, 3), which goes
     * back when clicked.
     */
    public ClickHandler2(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }
}
