/*
 * Matcher that rejects every input, kept as one shared instance, with a factory that hands back
 * that same instance whatever context or shared flag it gets.
 */
package unnamed;

public final class FalseMatcher<R> implements ResultMatcher<R> {

    public static final FalseMatcher<?> INSTANCE = new FalseMatcher<>();
    public static final Factory FACTORY = new Factory<>();

    @Override
    public final boolean matches(Object obj, ResultMatcher.Candidate matcher) {
        return false;
    }

    public static final class Factory<R> implements CallAdapterFactory<R> {

        @Override
        public final ResultMatcher<R> createCallAdapter(DispatchContext dispatcher, boolean shared) {
            // The unchecked cast works because the matcher holds no R-typed state.
            FalseMatcher<R> matcher = (FalseMatcher<R>) INSTANCE;
            return matcher;
        }
    }
}
