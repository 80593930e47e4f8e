/*
 * Describes the update for selecting a profile: the profile string is parsed into a pair of longs,
 * and the first becomes the new profile id. It sets a before step that receives the store and that
 * id, and a transform that receives the id, the original string and the store.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectProfileUpdater extends Lambda<Unit> implements Function1<AbstractStateHolder.Update<HistoryState>, Unit> {

	@Override
	public final Unit invoke(AbstractStateHolder.Update<HistoryState> updateStateInRepositoryThread) {

		AbstractStateHolder.Update<HistoryState> receiver = updateStateInRepositoryThread;
		Intrinsics.checkNotNullParameter(receiver, "$this$updateStateInRepositoryThread");

		kotlin.Pair<Long, Long> pair = IdParsing.parseIds(profile);
		long newProfileId = pair.getFirst();
		// The second value is read but not used.
		pair.getSecond();

		receiver.before = new ProfileSelectedAction(store, newProfileId);

		receiver.transform = new ProfileStateUpdater(newProfileId, profile, store);

		return Unit.INSTANCE;
	}

	public final String profile;
	public final MessageHistoryStore store;

	public SelectProfileUpdater(String profile, MessageHistoryStore store) {

		super(1);
		this.profile = profile;
		this.store = store;

	}
}
