/*
 * Empty subclass of AbstractCoder; all of its behaviour comes from the base class.
 */
package unnamed;

public final class TypefacePathDrawable extends AbstractCoder {
}
