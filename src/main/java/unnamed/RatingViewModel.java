package unnamed;

import com.common.feature.analytics.api.Reporter;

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

    public final ResultFlow ratingsFlow;

    public final StateFlow listItemRating;
    public final CombinedRatingFlow userRating;

    public RatingViewModel(AppDataRepository appDataRepository, Reporter reporter, RatingCallbacks ratingCallbacks) {
        this.appDataRepository = appDataRepository;
        this.reporter = reporter;
        this.ratingCallbacks = ratingCallbacks;

        // Submission starts as not in progress; the public read-only view tracks the same state.
        MutableStateSource submittingState = StateFlowsKt.newState(false);
        this.isSubmitting = (MutableStateFlow) submittingState;
        this.isSubmittingFlow = (StateFlow) FlowConversions.asStateFlow(submittingState);

        // The period starts at DAY, so both rating flows first map day ratings.
        MutableStateSource periodState = StateFlowsKt.newState(RatingType.DAY);
        this.period = (MutableStateFlow) periodState;
        StateSource periodFlow = FlowConversions.asStateFlow(periodState);
        this.selectedPeriod = (StateFlow) periodFlow;

        MutableSharedSource refreshChannel = SharedFlowFactory.create(0, 0, null, 7);
        this.refreshEvents = (MutableSharedFlow) refreshChannel;
        this.refreshSignals = (SharedFlow) FlowConversions.asSharedFlow(refreshChannel);

        // Ratings results are keyed to the repository's default currency flow.
        ResultFlow resultFlow = new ResultFlow(appDataRepository.defaultCurrencyFlow);
        this.ratingsFlow = resultFlow;

        // The list and the user rating read the same rating state and period, so changing the
        // period re-maps both.
        CombinedRatingFlow listFlow = new CombinedRatingFlow(
                appDataRepository.ratingState,
                periodFlow,
                new RatingItemsMapper(null)
        );
        // Subscribers see ChartStatus.EMPTY until the first rating and period pair has been
        // mapped.
        this.listItemRating = (StateFlow) StateInViewModel.stateIn(this, listFlow, ChartStatus.EMPTY, null, 2, null);

        // Unlike the list, this flow is not held as state and has no initial value.
        this.userRating = new CombinedRatingFlow(
                appDataRepository.ratingState,
                periodFlow,
                new UserRatingMapper(null)
        );
    }
}
