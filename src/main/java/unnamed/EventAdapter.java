/*
 * Turns a generic event into a Single of some typed value, which is empty when the event is of the
 * wrong kind. FilteringAdapter does the type test by class, and the other adapters chain it with
 * extractor mappers to pull out a payload, an action result or an answer value. QueryAdapter also
 * keeps only data outcomes and deserializes their body into a Success or Failure result, and
 * ResultAdapter wraps it so that only successful values come out. AdapterRegistry holds a
 * converter config and an insertion-ordered cache.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.LinkedHashMap;

public abstract class EventAdapter<T> {
    /**
     * Shared helper for reading the first type argument of a parameterized type.
     */
    public static final TypeUtils utils = new TypeUtils();

    /**
     * Filtering implementations return an empty Single rather than an error when the event does
     * not match.
     */
    public abstract Single<T> adapt(Event event);

    public static final class AdapterRegistry {
        public final ConverterConfig config;
        /**
         * Insertion-ordered map, created empty.
         */
        public final LinkedHashMap cache;

        public AdapterRegistry(ConverterConfig converterConfig) {
            this.config = converterConfig;
            this.cache = new LinkedHashMap();
        }
    }

    public static final class AnnotationAdapter extends EventAdapter<ChannelCloseEvent.CloseEvent> {
        public static final AnnotationAdapter INSTANCE = new AnnotationAdapter();
        /**
         * Passes only action-result events; ResultExtractor then yields their value.
         */
        public static final FilteringAdapter<Event.Action.ActionResult<?>> adapter = new FilteringAdapter<>(Event.Action.ActionResult.class);

        @Override
        public final Single<ChannelCloseEvent.CloseEvent> adapt(final Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            return AnnotationAdapter.adapter
                    .adapt(event)
                    .map(ResultExtractor.INSTANCE);
        }
    }

    public static final class ClassAdapter extends EventAdapter<Message> {
        public static final ClassAdapter INSTANCE = new ClassAdapter();
        /**
         * Passes only payload events, whose value PayloadExtractor then returns.
         */
        public static final FilteringAdapter<Event.Payload<?>> adapter = new FilteringAdapter(Event.Payload.class);

        @Override
        public final Single<Message> adapt(final Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            return ClassAdapter.adapter
                    .adapt(event)
                    .map(PayloadExtractor.INSTANCE);
        }
    }

    public static final class FilteringAdapter<E extends Event> extends EventAdapter<E> {
        public final Class<E> eventClass;

        @Override
        public final Single<E> adapt(final Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // Null is rejected above; a mismatched event yields the shared empty Single, which is
            // cast to the element type because it carries no item.
            return this.eventClass.isInstance(event) ? new SingleJust<>(this.eventClass.cast(event)) : (Single<E>) (Single) SingleEmpty.INSTANCE;
        }

        public FilteringAdapter(Class<E> cls) {
            this.eventClass = cls;
        }
    }

    public static final class PassthroughAdapter extends EventAdapter<Object> {

        public static final PassthroughAdapter INSTANCE = new PassthroughAdapter();

        @Override
        public final Single<Object> adapt(final Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // Every event is emitted unchanged, whatever its class.
            return new SingleJust<>(event);
        }
    }

    public static final class QueryAdapter<T> extends EventAdapter<Result<T>> {
        public final Converter<T> converter;
        public final TokenAdapter eventAdapter;

        public QueryAdapter(Converter<T> converter) {
            this.converter = converter;
            this.eventAdapter = TokenAdapter.INSTANCE;
        }

        @Override
        public final Single<Result<T>> adapt(final Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // Answer events are mapped to their outcome value, and any other event gives an empty
            // Single.
            Single outcome = TokenAdapter.adapter.adapt(event).map(AnswerExtractor.INSTANCE);
            // Non-data outcomes are dropped, so the cast to Data below always holds.
            return (new UpstreamFilterSingle<>(outcome, QueryFilter.INSTANCE))
                    .map(new Mapper2() {
                        @Override
                        public final Object apply(Object value) {
                            Result result;
                            Signal.Outcome it = (Signal.Outcome) value;
                            Intrinsics.checkNotNullParameter(it, "it");
                            Body body = ((Signal.Outcome.Data) it).body;
                            // A deserialization error becomes a Failure value instead of an error
                            // signal, so callers receive it as a result.
                            try {
                                result = new Result.Success<>(QueryAdapter.this.converter.deserialize(body));
                            } catch (Throwable e) {
                                result = new Result.Failure<>(e);
                            }

                            return result;
                        }
                    });
        }
    }

    public static final class ResultAdapter<T> extends EventAdapter<T> {
        public final QueryAdapter<T> upstream;

        public ResultAdapter(QueryAdapter<T> queryAdapter) {
            this.upstream = queryAdapter;
        }

        @Override
        public final Single<T> adapt(final Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            Single<Result<T>> outcome = upstream.adapt(event);
            // Failures are filtered out and leave an empty Single, so ValueExtractor's cast to
            // Success always holds.
            return (new UpstreamFilterSingle<>(outcome, SuccessFilter.INSTANCE))
                    .map(ValueExtractor.INSTANCE);
        }
    }

    public static final class TokenAdapter extends EventAdapter<Signal.Outcome> {
        public static final TokenAdapter INSTANCE = new TokenAdapter();
        /**
         * Both TokenAdapter and QueryAdapter use this filter for answer events.
         */
        public static final FilteringAdapter<Event.Reply.Answer<?>> adapter = new FilteringAdapter<>(Event.Reply.Answer.class);

        @Override
        public final Single<Signal.Outcome> adapt(final Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            return TokenAdapter.adapter
                    .adapt(event)
                    .map(AnswerExtractor.INSTANCE);
        }
    }

    public static final class TypeUtils {
        // Returns the upper bound of the first type argument of the given type.
        public static final Type getParameterUpperBound(ParameterizedType type) {
            Type[] actualTypeArguments = type.getActualTypeArguments();
            // Only index 0 is read, so a type with no arguments is rejected with a message such as
            // "Index 0 not in range [0,0) for" followed by the type.
            if (actualTypeArguments.length <= 0) {
                throw new IllegalArgumentException(MessageBuilder.create("Index ", 0, " not in range [0,")
                        .append(actualTypeArguments.length).append(") for ").append(type).toString());
            }
            Type upperBound = actualTypeArguments[0];
            if (upperBound instanceof WildcardType) {
                // A wildcard such as "? extends Number" resolves to its first upper bound, Number;
                // a bare "?" gives Object.
                upperBound = ((WildcardType) upperBound).getUpperBounds()[0];
            }
            Intrinsics.checkNotNullExpressionValue(upperBound, "Utils.getParameterUpperBound(index, this)");
            return upperBound;
        }
    }
}
