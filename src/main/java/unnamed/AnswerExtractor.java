/*
 * Stateless mapper that casts its input to a reply answer and returns the value it carries.
 */
package unnamed;

public final class AnswerExtractor<T, R> implements Mapper2 {
    public static final AnswerExtractor INSTANCE = new AnswerExtractor();

    @Override
    public final Object apply(final Object it) {
        Event.Reply.Answer it2 = (Event.Reply.Answer) it;
        // Null input throws here.
        Intrinsics.checkNotNullParameter(it2, "it");
        return it2.value;
    }
}
