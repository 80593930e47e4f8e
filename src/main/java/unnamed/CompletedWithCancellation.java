/*
 * Pairs a result value with a callback that takes a Throwable, and gives value equality, hashing
 * and a readable string over both.
 */
package unnamed;

public final class CompletedWithCancellation {

    public final Object result;

    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(
            Object result,
            Function1<? super Throwable, Unit> onCancellation
    ) {
        this.result = result;
        // The wildcard callback is cast to the exact Function1 type; generics are erased, so
        // nothing is checked at runtime.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public final String toString() {
        final StringBuilder sb;
        sb = new StringBuilder();
        sb.append("CompletedWithCancellation(result=");
        sb.append(result);
        sb.append(", onCancellation=");
        sb.append(onCancellation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation other = (CompletedWithCancellation) o;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null results are
        // compared by their callbacks alone.
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(onCancellation, other.onCancellation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        // A null result contributes 0, so the hash is then just onCancellation.hashCode(); the
        // callback must be non-null or hashCode throws NullPointerException.
        if (result == null) {
            n = 0;
        } else {
            n = result.hashCode();
        }
        return n * 31 + onCancellation.hashCode();
    }

}
