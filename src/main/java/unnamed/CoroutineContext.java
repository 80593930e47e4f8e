/*
 * Defines a context of keyed elements that can be combined, looked up, removed by key and folded.
 * A single Element acts as a context holding only itself, and ElementDefaults supplies those
 * operations for such an element.
 */
package unnamed;

public interface CoroutineContext {

    interface Element extends CoroutineContext {

        final class ElementDefaults {
            /**
             * Returns the element itself, cast to the key's type, only when its own key equals the
             * given one; otherwise returns null.
             */
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            /**
             * Removing the element's own key leaves the empty context; any other key leaves the
             * element unchanged.
             */
            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }

            /**
             * Adding the empty context yields this element as is; otherwise the other context is
             * folded, with this element as the starting value.
             */
            public static CoroutineContext plus(Element element, CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return context != EmptyCoroutineContext.INSTANCE ? context.fold(element, ContextPlusFolder.INSTANCE) : element;
            }
        }

        @Override
        <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        @Override
        CoroutineContext minusKey(Key<?> key);
    }

    interface Key<E extends Element> {
    }

    CoroutineContext plus(CoroutineContext context);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);
}
