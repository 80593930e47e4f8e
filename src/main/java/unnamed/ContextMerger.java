/*
 * Fold step for adding coroutine context elements: it merges one element into an accumulated
 * context and returns the new chain. Any existing entry with the element's key is dropped first,
 * so the incoming element replaces it. A ReleasableContextElement already in the accumulator is
 * moved to the outermost position so it stays last in the chain. INSTANCE is the single shared
 * instance.
 */
package unnamed;

public final class ContextMerger extends LambdaImpl implements BinaryFunction {
    public static final ContextMerger INSTANCE;
    
    static {
        ContextMerger merger = new ContextMerger();
        INSTANCE = merger;
    }
    
    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj2, Object obj) {
        CoroutineContext acc = (CoroutineContext) obj2;
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        CoroutineContext element2 = element;
        Intrinsics.f(acc, "acc");
        Intrinsics.f(element2, "element");
        // Removing the element's key first means a duplicate key is replaced, not stacked.
        CoroutineContext left = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // If nothing else remains, the element alone is the result.
        if (left != empty) {
            int ignore = ReleasableContextElement.MARKER;
            ReleasableContextElement.Key key = ReleasableContextElement.Key.INSTANCE;
            ReleasableContextElement releasable =
                    (ReleasableContextElement) left.get(key);
            if (releasable == null) {
                element2 = new CombinedContext(left, element);
            } else {
                CoroutineContext withoutReleasable = left.minusKey(key);
                // Example: acc = A + R and element B gives left = A + R, withoutReleasable = A, so
                // the result is ((A, B), R). If acc is only R, the result is (B, R).
                if (withoutReleasable == empty) {
                    element2 = new CombinedContext(element2, releasable);
                } else {
                    element2 = new CombinedContext(
                            new CombinedContext(withoutReleasable, element), releasable);
                }
            }
        }
        return element2;
    }
    
    public ContextMerger() {
        super(2);
    }
}
