package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.common.feature.analytics.api.Reporter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The clicks of the account screen's header (AccountMainInfoOldPart): the activate button and the
 * "not activated" text open the activation, the rating card opens the rating, and the header
 * copies the account id. They stood in the shared listeners ClickHandler (3), ClickDispatcher (3)
 * and ViewClickDispatcher (2).
 */
public final class AccountInfoClickListener implements View.OnClickListener {
    public static final int ACTIVATE = 3;
    public static final int RATING = 4;
    public static final int HEADER = 2;
    public static final int NOT_ACTIVATED = 5;

    public final int kind;
    public final Object target;
    public final Object owner;

    public AccountInfoClickListener(AccountMainInfoOldPart part, int kind) {
        this.kind = kind;
        this.target = part;
        this.owner = part;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case RATING: {
                AccountMainInfoOldPart frag = (AccountMainInfoOldPart) owner;
                int defaultIndex = AccountMainInfoOldPart.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                AccountMainInfoOldViewModel vm = (AccountMainInfoOldViewModel) frag.viewModel;
                Intrinsics.checkNotNull(vm);
                // The rating is loaded only when none is cached and the connection state is
                // present and connected. Every other case falls through to the callback.
                if (vm.getAppData().rating.getValue() == null) {
                    ConnectionState4 connectionState = (ConnectionState4) vm.getAppData().connectionState.getValue();
                    if (connectionState != null && RatingScreenKt.isConnected(connectionState)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountInfoLaunch(vm, AccountInfoLaunch.RATING));
                        // This break skips the callback, so a click runs exactly one of the two
                        // actions.
                        break;
                    }
                }
                vm.accountCallbacks.onRatingClicked();
                break;
            }
            case HEADER: {
                AccountMainInfoOldPart accountMainInfoOldPart = (AccountMainInfoOldPart) this.target;
                int i2 = AccountMainInfoOldPart.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(accountMainInfoOldPart, "this$0");
                StateInViewModel viewModel3 = accountMainInfoOldPart.viewModel;
                Intrinsics.checkNotNull(viewModel3);
                AccountMainInfoOldViewModel accountInfoViewModel = (AccountMainInfoOldViewModel) viewModel3;
                // The copy coroutine is only launched here. The analytics event below is reported
                // right away, without waiting for it to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountInfoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountInfoLaunch(accountInfoViewModel, AccountInfoLaunch.ID));
                Reporter analytics = accountInfoViewModel.reporter;
                analytics.report(AnalyticsEvent.ID_COPIED, null);
                return;
            }
            default: {
                int i2;
                i2 = AccountMainInfoOldPart.DEFAULT_ID;
                Intrinsics.checkNotNullParameter((AccountMainInfoOldPart) target, "this$0");
                StateInViewModel viewModel = ((AccountMainInfoOldPart) target).viewModel;
                Intrinsics.checkNotNull(viewModel);
                ((AccountMainInfoOldViewModel) viewModel).accountCallbacks.onAccountClick();
                break;
            }
        }
    }
}
