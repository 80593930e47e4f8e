/*
 * Sorts the LoadingFragment parts of a lazily obtained PartsHolder into three fixed groups. On
 * request, it removes every part of one group from the holder's registeredParts map, using each
 * part's canonical class name as the key.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PartsRegistry {
	public final LazyValue<PartsHolder> parts;

	public final List<LoadingFragment<? extends StateInViewModel, ? extends ViewProvider>> firstGroup;
	public final List<LoadingFragment<? extends StateInViewModel, ? extends ViewProvider>> secondGroup;
	public final List<LoadingFragment<? extends StateInViewModel, ? extends ViewProvider>> thirdGroup;

	public PartsRegistry(LazyValue<PartsHolder> parts) {
		Intrinsics.checkNotNullParameter(parts, "parts");

		this.parts = parts;

		// Each group lists the part references read at construction, so parts assigned to the
		// holder later do not change the groups.
		this.firstGroup = CommonUtils.listOfArray(new LoadingFragment[] {
			parts.get().primaryPart1, parts.get().primaryPart2, parts.get().primaryPart3, parts.get().primaryPart4
		});

		// secondaryPart10 is listed before secondaryPart9, so list order does not follow the
		// numbering.
		this.secondGroup = CommonUtils.listOfArray(new LoadingFragment[] {
			parts.get().secondaryPart1, parts.get().secondaryPart2, parts.get().secondaryPart3, parts.get().secondaryPart4, 
			parts.get().secondaryPart5, parts.get().secondaryPart6, parts.get().secondaryPart7, parts.get().secondaryPart8, 
			parts.get().secondaryPart10, parts.get().secondaryPart9, parts.get().secondaryPart11, parts.get().secondaryPart12
		});

		this.thirdGroup = CommonUtils.listOfArray(new LoadingFragment[] {
			parts.get().tertiaryPart1, parts.get().tertiaryPart2, parts.get().tertiaryPart3, 
			parts.get().tertiaryPart4, parts.get().tertiaryPart5, parts.get().tertiaryPart6
		});
	}

	/**
	 * partsType is 1-based: 1 selects firstGroup, 2 selects secondGroup and 3 selects thirdGroup.
	 * 0 throws a NullPointerException through throw null, and any other value throws
	 * NoWhenBranchMatchedException. For example, unregisterByType(2) gives ordinal 1, so all 12
	 * secondary parts are removed.
	 */
	public final void unregisterByType(int partsType) {
		Iterable list;

		ExperimentTypeChecks.checkNotNull(partsType, "partsType");

		if (partsType == 0) {
			throw null;
		}

		int ordinal = partsType - 1;
		if (ordinal == 0) {
			list = this.firstGroup;
		} else if (ordinal == 1) {
			list = this.secondGroup;
		} else if (ordinal == 2) {
			list = this.thirdGroup;
		} else {
			throw new NoWhenBranchMatchedException();
		}

		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			LoadingFragment lf = (LoadingFragment) iterator.next();
			PartsHolder holder = (PartsHolder) this.parts.get();

			Class<?> cls = lf.getClass();
			Objects.requireNonNull(holder);

			Map map = holder.registeredParts;

			// The key is the class name, so any entry registered under that name is removed,
			// whichever instance put it there. A class with no canonical name, such as an
			// anonymous class, fails the null check below.
			String canonicalName = cls.getCanonicalName();

			Intrinsics.checkNotNull(canonicalName);
			map.remove(canonicalName);
		}
	}
}
