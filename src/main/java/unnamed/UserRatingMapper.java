package unnamed;

@DebugMetadata(c = "com.common.feature.account.api.rating.RatingViewModel$userRating$1", f = "RatingViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserRatingMapper extends IndexedLambda implements Function3 {
    public Rating rating;
    public RatingType period;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Rating snapshotRating = this.rating;
        RatingType period = this.period;
        // A null snapshot passes a null user rating, with the period, to the builder.
        return RatingBuilder.buildRating(snapshotRating != null ? snapshotRating.userRating : null, period);
    }

    public UserRatingMapper(Continuation2<? super UserRatingMapper> continuation2) {
        super(3, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A fresh instance per call keeps each emission's inputs separate.
        UserRatingMapper mapper = new UserRatingMapper((Continuation2) p3);
        mapper.rating = (Rating) p1;
        mapper.period = (RatingType) p2;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }
}
