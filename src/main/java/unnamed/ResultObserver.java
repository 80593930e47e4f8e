/*
 * A single observer class that runs one of three handlers on each event, chosen by type. It casts
 * the captured first and second objects and the event to that handler's types. Type 0 handles an
 * API response, type 1 a pending state, and every other type a boolean send status.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.alvatra.bot.R;

import java.util.Collections;
import java.util.Map;

public final class ResultObserver implements ValueConsumer {
    public final int type;
    public final Object first;
    public final Object second;

    public ResultObserver(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ValueConsumer
    public final void onEvent(Object obj) {
        switch (this.type) {
            case 0:
                ApiHeadersLoader loader = (ApiHeadersLoader) this.first;
                LiveData source = (LiveData) this.second;
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(loader, "this$0");
                Intrinsics.checkNotNullParameter(source, "$apiSource");
                // The source is removed from loader.result before the response is examined, on
                // success and failure alike.
                loader.result.removeSource(source);
                // A failed or null response still yields a status-1 ResultState, built by parsing
                // an empty header map instead of the response headers. A successful response with
                // null headers is also parsed as empty.
                if (response != null && response.isSuccessful()) {
                    Map headers = response.headers;
                    if (headers == null) {
                        headers = Collections.emptyMap();
                    }
                    Intrinsics.checkNotNullExpressionValue(headers, "headers");
                    Object config = loader.parseHeaders(headers);
                    loader.setResult(new ResultState<>(1, null, config, null, 26));
                    return;
                }
                Map empty = Collections.emptyMap();
                Intrinsics.checkNotNullExpressionValue(empty, "emptyMap()");
                Object emptyConfig = loader.parseHeaders(empty);
                loader.setResult(new ResultState<>(1, null, emptyConfig, null, 26));
                return;
            case 1:
                AgentStateFlow stateData = (AgentStateFlow) this.first;
                AgentViewModel viewModel = (AgentViewModel) this.second;
                PendingState state = (PendingState) obj;
                Intrinsics.checkNotNullParameter(stateData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                AgentViewModel.ViewState current = (AgentViewModel.ViewState) stateData.getValue();
                AgentViewModel.ViewState updated;
                // With no current view state, null is stored; otherwise a copy of the current
                // state, built with the event passed as the pending state, is stored.
                if (current == null) {
                    updated = null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    updated = AgentViewModel.ViewState.copy(current, null, false, false, null, null, null, null, state, null, 383);
                }
                stateData.setValue(updated);
                // A non-null message also posts true to messageEvent, after the state has been
                // stored.
                if (state.message != null) {
                    viewModel.messageEvent.post(true);
                    return;
                }
                return;
            default:
                ContactFormBinding binding = (ContactFormBinding) this.first;
                BaseFragment fragment = (ContactFormFragment) this.second;
                Boolean sent = (Boolean) obj;
                int layoutId = ContactFormFragment.layoutId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView statusText = binding.statusText;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(sent, "it");
                // true shows the sent status text and false the send text; a null event fails the
                // check just above.
                statusText.setText(context.getString(sent.booleanValue() ? R.string.contact_form_status_sent : R.string.common_send));
                return;
        }
    }
}
