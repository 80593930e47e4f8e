/*
 * Combine step that builds the user's rating for the selected period from the latest snapshot via
 * RatingBuilder.buildRating. Each call runs on a fresh instance holding only that call's inputs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.common.feature.account.api.rating.RatingViewModel$userRating$1", f = "RatingViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserRatingMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Rating rating;
    public RatingType period;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Rating snapshotRating = this.rating;
        RatingType period = this.period;
        // A null snapshot is passed on as a null user, leaving the empty case to RatingBuilder.
        return RatingBuilder.buildRating(snapshotRating != null ? snapshotRating.getUser() : null, period);
    }

    public UserRatingMapper(Continuation<? super UserRatingMapper> continuation2) {
        super(3, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UserRatingMapper mapper = new UserRatingMapper((Continuation) p3);
        // Inputs are cast without checks, with the snapshot first and the period second, in the
        // order combine supplies them.
        mapper.rating = (Rating) p1;
        mapper.period = (RatingType) p2;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }
}
