/*
 * Hook that is called with a proto message, a function, a type table and a type deserializer.
 */
package unnamed;

public interface ProtoDeserializer {

    final class Companion {

        public static final Companion INSTANCE = new Companion();
        public static final ProtoDeserializer DEFAULT;

        static {
            // The default checks that the proto, the type table and the type deserializer are
            // non-null and does nothing else; the function may be null.
            DEFAULT = new ProtoDeserializer() {
                @Override
                public final void deserialize(WalletsMessage proto, FunctionDescriptor function, TypeTable typeTable, TypeDeserializer typeDeserializer) {
                    Intrinsics.checkNotNullParameter(proto, "proto");
                    Intrinsics.checkNotNullParameter(typeTable, "typeTable");
                    Intrinsics.checkNotNullParameter(typeDeserializer, "typeDeserializer");
                }
            };
        }
    }

    void deserialize(WalletsMessage proto, FunctionDescriptor function, TypeTable typeTable, TypeDeserializer typeDeserializer);
}
