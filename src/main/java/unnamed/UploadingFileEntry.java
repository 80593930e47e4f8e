/*
 * Value object that pairs a required upload state with an optional screen-state position. equals,
 * hashCode and toString all cover exactly these two fields, and getItem exposes the position as
 * the entry's item.
 */
package unnamed;

public final class UploadingFileEntry extends SourceInfo {
    public final UploadState state;
    public final ScreenState2 position;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, only UploadingFileEntry
        // instances can match.
        if (!(o instanceof UploadingFileEntry)) {
            return false;
        }
        UploadingFileEntry entry = (UploadingFileEntry) o;
        if (!Intrinsics.areEqual(state, entry.state)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls, so two entries whose positions are both null compare
        // equal here.
        if (!Intrinsics.areEqual(position, entry.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode treats a null position as zero. The constructor checks
        // only state.
        int result = state.hashCode();
        result = result * 31;
        result += position == null ? 0 : position.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String res = StringBuilderFactory.create("UploadingFileEntry(state=")
                .append(state)
                .append(", position=")
                .append(position)
                .append(')')
                .toString();
        return res;
    }

    public UploadingFileEntry(UploadState state, ScreenState2 screenState) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.position=screenState;
    }

    /**
     * Can return null, because the constructor accepts a null screen state.
     */
    @Override
    public final ScreenState2 getItem() {
        return position;
    }
}
