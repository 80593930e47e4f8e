package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The profile screen's clicks: the id row copies the account id, the verification link starts the
 * verification, and a tap on the nickname field starts editing (the keyboard comes up). The first
 * two stood in the shared listeners ViewClickHandler (4) and ClickHandler3 (6).
 */
public final class ProfileClickListener implements View.OnClickListener {
    public static final int ID = 4;
    public static final int VERIFICATION = 6;
    public static final int NICKNAME = 7;

    public final int kind;
    public final Object fragment;
    public final Object target;

    public ProfileClickListener(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case ID: {
                ProfileFragment fragment = (ProfileFragment) this.fragment;
                int value = ProfileFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateInViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                ProfileViewModel2 model = (ProfileViewModel2) viewModel;
                // The copy runs asynchronously in the view model's scope. The event below is
                // logged right away, without waiting for the coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdClickLaunch(model));
                model.reporter.logEvent2(AnalyticsEvent.ID_COPIED, null);
                break;
            }
            case VERIFICATION: {
                ProfileFragment fragment = (ProfileFragment) target;
                ProfileViewModel2 viewModel = (ProfileViewModel2) fragment.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileVerificationClickCoroutine(viewModel));
                return;
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) target;
                StateInViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                // Editing starts: the saving flow brings the keyboard up; it goes down (and the
                // nickname is saved) when the flow turns false.
                ((ProfileViewModel2) viewModel).mutableSaving.setValue(Boolean.TRUE);
            }
        }
    }
}
