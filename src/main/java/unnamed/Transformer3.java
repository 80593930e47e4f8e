/*
 * Base class for string transformations, with two serializable implementations. One is an identity
 * that returns its input unchanged and is shared as IDENTITY. The other is a chain that combines
 * two transformers.
 */
package unnamed;

import java.io.Serializable;

public abstract class Transformer3 {
    public abstract String transform(String source);

    public static final IdentityTransformer IDENTITY = new IdentityTransformer();

    public static final class ChainedTransformer extends Transformer3 implements Serializable {
        public final Transformer3 first;
        public final Transformer3 second;
        public ChainedTransformer(Transformer3 first, Transformer3 second) {
            super();
            this.first = first;
            this.second = second;
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.create("[ChainedTransformer(")
                    .append(first)
                    .append(", ")
                    .append(second)
                    .append(")]").toString();
        }

        /**
         * Applies second before first, as in function composition. If first appends "a" and second
         * appends "b", "x" becomes "xba".
         */
        @Override
        public final String transform(String s) {
            return first.transform(second.transform(s));
        }
    }

    public static final class IdentityTransformer extends Transformer3 implements Serializable {
        @Override
        public final String transform(String s) {
            return s;
        }
    }
}
