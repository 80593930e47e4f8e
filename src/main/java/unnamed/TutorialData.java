/*
 * Value holder for the list of tutorial pages. Equality, hashing and the text form all come from
 * that list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialData {
    public final List<TutorialPageData> pagesData;

    public TutorialData(List<TutorialPageData> list) {
        // The constructor does not check the list, so it must be non-null for hashCode to work.
        this.pagesData = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof TutorialData)) {
                return false;
            }
            object = (TutorialData)object;
            if (!Intrinsics.areEqual(this.pagesData, ((TutorialData)object).pagesData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pagesData.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(StringBuilderFactory.create("TutorialData(pagesData="), this.pagesData, ')');
    }
}
