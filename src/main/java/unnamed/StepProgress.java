/*
 * A value holder for one tint resource id. Equality, hashing and the text form all depend on that
 * id alone.
 */
package unnamed;

public final class StepProgress {
    public final int tintRes;

    public StepProgress(int tintRes) {
        this.tintRes = tintRes;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ToStringUtils.appendEnd(StringBuilderKt.newBuilder("StepProgress(tintRes="), this.tintRes, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepProgress)) {
            return false;
        }
        StepProgress stepProgress = (StepProgress) other;
        if (this.tintRes == stepProgress.tintRes) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so two equal objects always share a hash, as
        // equals requires.
        return Integer.hashCode(this.tintRes);
    }
}
