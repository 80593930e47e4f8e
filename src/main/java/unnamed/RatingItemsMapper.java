/*
 * Combine step used by RatingViewModel: given the latest rating snapshot and the selected period,
 * it takes today's history for DAY and the month history otherwise, and turns each history entry
 * into a RatingItemUiModel row. Each call works on a fresh instance, so the two fields hold only
 * that call's inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Maps a rating snapshot and period to a list of row models, or to an empty list.
 */
@DebugMetadata(c = "com.common.feature.account.api.rating.RatingViewModel$listItemRating$1", f = "RatingViewModel.kt", l = {}, m = "invokeSuspend")
public final class RatingItemsMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Latest snapshot from the repository's rating state; may be null.
    public Rating rating;
    // Selected period; anything other than DAY, including null, selects the month history.
    public RatingType period;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Rating snapshotRating = this.rating;
        RatingType period = this.period;
        Iterable work = null;
        if (period == RatingType.DAY) {
            if (snapshotRating != null) {
                Map w = snapshotRating.getTodayHistory();
                if (w != null) {
                    Collection work2 = w.values();
                    work = work2;
                }
            }
        } else {
            if (snapshotRating != null) {
                Map w2 = snapshotRating.getMonthHistory();
                if (w2 != null) {
                    Collection work3 = w2.values();
                    work = work3;
                }
            }
        }
        // A null snapshot or a null map leaves this null and yields the shared empty list
        // (CollectionsKt.emptyList()); an empty map yields a new empty list.
        List destination = null;
        if (work != null) {
            // Presized to the map's value count, since values() is a Collection; the default of 10
            // applies only to iterables that are not collections.
            destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(work, 10));
            Iterator iterator = work.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    CommonPublicHistory entry = (CommonPublicHistory) item;
                    // Rows keep the map's iteration order and the last argument is always false;
                    // for example three history entries give three rows.
                    destination.add(new RatingItemUiModel(entry.nickname, entry.rank, entry.deals, entry.flag, entry.profit, false));
                } else {
                    break;
                }
            }
        }
        return destination == null ? CollectionsKt.emptyList() : destination;
    }

    public RatingItemsMapper(Continuation<? super RatingItemsMapper> continuation2) {
        super(3, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A new mapper per call keeps concurrent combine invocations from overwriting each other's
        // inputs.
        RatingItemsMapper mapper = new RatingItemsMapper((Continuation) p3);
        mapper.rating = (Rating) p1;
        mapper.period = (RatingType) p2;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }
}
