/*
 * Shortens stack traces longer than 1024 elements by trying the given transformers in order and,
 * if none brings the trace within that size, falls back to a StackTraceTrimmer. Traces at or below
 * 1024 pass through untouched.
 */
package unnamed;

public final class CompositeStackTraceTransformer implements StackTraceTransformer {
    public final StackTraceTransformer[] transformers;
    public final StackTraceTrimmer fallback;

    public CompositeStackTraceTransformer(StackTraceTransformer... transformers) {
        this.transformers = transformers;
        this.fallback = new StackTraceTrimmer();
    }

    @Override // unnamed.StackTraceTransformer
    public final StackTraceElement[] transform(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        for (StackTraceTransformer transformer : this.transformers) {
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            // Each transformer is given the untrimmed input; the loop stops as soon as the latest
            // result holds at most 1024 elements.
            stackTraceElementArr2 = transformer.transform(stackTraceElementArr);
        }
        return stackTraceElementArr2.length > 1024 ? this.fallback.transform(stackTraceElementArr2) : stackTraceElementArr2;
    }
}
