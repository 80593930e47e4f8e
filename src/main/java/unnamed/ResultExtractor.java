/*
 * Stateless mapper that casts its input to an action-result event and returns its value;
 * AnnotationAdapter applies it after filtering.
 */
package unnamed;

public final class ResultExtractor<T, R> implements Mapper2 {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(final Object it) {
        Event.Action.ActionResult it2 = (Event.Action.ActionResult) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        return it2.value;
    }
}
