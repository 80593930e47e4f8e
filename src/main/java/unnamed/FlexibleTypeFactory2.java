/*
 * Declares a factory for flexible types built from a proto message, an id and two bounds. The
 * nested singleton implementation, shared as INSTANCE, throws on every call.
 */
package unnamed;

public interface FlexibleTypeFactory2 {
    KotlinType2 createFlexibleType(EventsMessage proto, String flexibleId,
                                   BuiltInStringType lowerBound, BuiltInStringType upperBound);

    final class UnsupportedFlexibleTypeFactory implements FlexibleTypeFactory2 {

        public static final FlexibleTypeFactory2 INSTANCE;

        @Override
        public final KotlinType2 createFlexibleType(EventsMessage proto, String flexibleId,
                                                    BuiltInStringType lowerBound, BuiltInStringType upperBound) {
            Checks.checkParam(proto, "proto");
            Checks.checkParam(flexibleId, "flexibleId");
            Checks.checkParam(lowerBound, "lowerBound");
            Checks.checkParam(upperBound, "upperBound");
            // Each argument is checked first, in declaration order, and then the call fails
            // whatever the values are.
            throw new IllegalArgumentException("This method should not be used.");
        }

        static {
            UnsupportedFlexibleTypeFactory factory = new UnsupportedFlexibleTypeFactory();
            INSTANCE = factory;
        }
    }
}
