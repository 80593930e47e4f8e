/*
 * Two fixed flag sets: AllFlags returns ALL_MASK with both excluded masks cleared, and NoFlags
 * returns 0. toString gives the simple class name, such as "AllFlags".
 */
package unnamed;

public abstract class Flags {
    public abstract int getFlags();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    public static final class AllFlags extends Flags {
        public static final AllFlags ALL = new AllFlags();
        public static final int MASK;

        static {
            // Clears the bits of both excluded masks. For example, with ALL_MASK 0b1111 and
            // excluded masks 0b0010 and 0b0100, MASK is 0b1001.
            MASK = (KindMasks.ALL_MASK & (~(KindMasks.SECOND_EXCLUDED_MASK | KindMasks.FIRST_EXCLUDED_MASK)));
        }

        @Override
        public final int getFlags() {
            return MASK;
        }
    }

    public static final class NoFlags extends Flags {
        public static final NoFlags NONE = new NoFlags();

        @Override
        public final int getFlags() {
            return 0;
        }
    }
}
