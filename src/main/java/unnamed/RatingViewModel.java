/*
 * Holds the rating screen state: a submitting flag, the selected period starting at DAY and a
 * refresh event stream, each also exposed read-only, plus two derived streams that combine the
 * repository's rating state with the selected period. The list stream maps through
 * RatingItemsMapper and is held as a state in the view model scope, while the user rating stream
 * maps through UserRatingMapper and stays cold.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class RatingViewModel extends StateInViewModel {
    public final AppDataRepository appDataRepository;
    public final Reporter reporter;
    public final RatingCallbacks ratingCallbacks;

    public final MutableStateFlow isSubmitting;
    public final StateFlow isSubmittingFlow;

    public final MutableStateFlow period;
    public final StateFlow selectedPeriod;

    public final MutableSharedFlow refreshEvents;
    public final SharedFlow refreshSignals;

    public final Flow ratingsFlow;

    public final StateFlow listItemRating;
    public final Flow userRating;

    /**
     * The same state as isSubmitting and period, under the names the refresh and the selectors
     * use.
     */
    public final MutableStateFlow<Boolean> submittingState;
    /**
     * Same object as period, so writing either one changes what selectedPeriod and both derived
     * streams see.
     */
    public final MutableStateFlow<RatingType> periodState;

    public RatingViewModel(AppDataRepository appDataRepository, Reporter reporter, RatingCallbacks ratingCallbacks) {
        this.appDataRepository = appDataRepository;
        this.reporter = reporter;
        this.ratingCallbacks = ratingCallbacks;

        MutableStateFlow submittingState = StateFlowKt.MutableStateFlow(false);
        this.isSubmitting = (MutableStateFlow) submittingState;
        this.isSubmittingFlow = (StateFlow) FlowKt.asStateFlow(submittingState);
        this.submittingState = submittingState;

        MutableStateFlow periodState = StateFlowKt.MutableStateFlow(RatingType.DAY);
        this.period = (MutableStateFlow) periodState;
        StateFlow periodFlow = FlowKt.asStateFlow(periodState);
        this.periodState = periodState;
        this.selectedPeriod = (StateFlow) periodFlow;

        // No replay and no buffer with SUSPEND: an emit waits until every current subscriber takes
        // the event, and an event sent with no subscriber is lost.
        MutableSharedFlow refreshChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.refreshEvents = (MutableSharedFlow) refreshChannel;
        this.refreshSignals = (SharedFlow) FlowKt.asSharedFlow(refreshChannel);

        Flow resultFlow = new RatingActivationFlow(appDataRepository.defaultCurrencyFlow);
        this.ratingsFlow = resultFlow;

        // combine emits only after both inputs have emitted once, then again on each change of
        // either.
        Flow listFlow = FlowKt.combine(
                appDataRepository.ratingState,
                periodFlow,
                new RatingItemsMapper(null)
        );
        // Subscribers see an empty list until the first rating and period pair has been mapped.
        this.listItemRating = (StateFlow) StateInViewModel.stateInScope$default(this, listFlow, CollectionsKt.emptyList(), null, 2, null);

        // Not converted to a state, so each collector runs its own combine and mapping.
        this.userRating = FlowKt.combine(
                appDataRepository.ratingState,
                periodFlow,
                new UserRatingMapper(null)
        );
    }
}
