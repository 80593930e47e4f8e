/*
 * Declares an empty abstract base type with one empty abstract nested subclass.
 */
package unnamed;

public abstract class AbstractFrame {
    public static abstract class Impl extends AbstractFrame {
    };
}
