package unnamed;

/**
 * Equality and hash use only state and position. The superclass is always built with null.
 */
public final class UploadingFileEntry extends SourceInfo {
    public final UploadState state;
    public final ScreenState2 position;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadingFileEntry)) {
            return false;
        }
        UploadingFileEntry entry = (UploadingFileEntry) o;
        if (!Intrinsics.areEqual(state, entry.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(position, entry.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences position, so it needs a non-null position. The constructor checks
        // only state.
        int result = state.hashCode();
        result = result * 31;
        result += position.hashCode();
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
        Intrinsics.checkNotNullParameter(state, "state");
        super(null);
        this.state = state;
        this.position=screenState;
    }

    /**
     * The exposed item is the position value, not the upload state.
     */
    @Override
    public final ScreenState2 getItem() {
        return position;
    }
}
