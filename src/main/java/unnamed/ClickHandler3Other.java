package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fensanix.sdk.ui.imageviewer.ImageViewerActivity;

/**
 * The cases R8 merged into ClickHandler3 from screens whose classes no file declares (the bottom
 * bar's screen change, the DuoAuth screen's analytics, the account's logout, the robot's strategy
 * instructions, the chat's image viewer); nothing sets this listener. The id fixes the target's
 * type, and a target of another type throws ClassCastException.
 */
public final class ClickHandler3Other implements View.OnClickListener {
  public final int id;
  public final Object target;

  public ClickHandler3Other(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
        case 0: {
            BindingFragment fragment = (BindingFragment) target;
            AnalyticsEvent event = AnalyticsEvent.CHANGED;
            Fragment current = (Fragment) fragment.navigationModel.currentFragment.getValue();
            // Only NamedScreen fragments are reported and trigger the change coroutine. For any
            // other fragment, including null, the click does nothing.
            if (current instanceof NamedScreen) {
                NamedScreen screen = (NamedScreen) current;
                // The Settings screen is reported with the source "Account" rather than its own
                // name.
                if (Intrinsics.a(screen.getScreenName(), "Settings")) {
                    ReportHelper.report("Account", fragment.reporter, event);
                } else {
                    fragment.reporter.logEvent(event, new ScreenSourceParam(screen.getScreenName()));
                }
                // Launched only after the event is logged.
                BuildersKt.s(LifecycleOwnerKt.h(fragment), null, 0, new ScreenChangeCoroutine(fragment, null), 3);
            }
            return;
          }
        case 1: {
            DuoAuthFragment fragment = (DuoAuthFragment) target;
            ScreenViewModel viewModel = (ScreenViewModel) fragment.viewModel;
            // Both coroutines are only launched here. proceed() below runs without waiting for
            // either of them.
            BuildersKt.s(ViewModelScopeHelper.k(viewModel), null, 0, new DuoAuthClickCoroutine(viewModel, null), 3);
            BuildersKt.s(ViewModelScopeHelper.k(viewModel), null, 0, new DuoAuthAnalyticsCoroutine(viewModel, null), 3);
            viewModel.callback.proceed();
            return;
          }
        case 2: {
            SimpleViewModelFragment fragment = (SimpleViewModelFragment) target;
            AccountScreenViewModel viewModel = (AccountScreenViewModel) fragment.viewModel;
            BuildersKt.s(ViewModelScopeHelper.k(viewModel), null, 0, new AccountLogoutClickCoroutine(viewModel, null), 3);
            return;
          }
        case 7: {
            RobotStrategiesFragment fragment = (RobotStrategiesFragment) target;
            RobotStrategiesViewModel viewModel = (RobotStrategiesViewModel) fragment.viewModel;
            ViewModelLaunchers.launch(viewModel, new RobotStrategiesInstructionContinuation(viewModel, null));
            return;
          }
        // Every id from 8 upward closes the image viewer.
        default: {
            ImageViewerActivity activity = (ImageViewerActivity) target;
            activity.onBackPressed();
            return;
          }
    }
  }
}
