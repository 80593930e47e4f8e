/*
 * Singleton FieldState subclass with no members of its own; share INSTANCE instead of constructing
 * new ones.
 */
package unnamed;

public final class DefaultHolder extends FieldState {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
}
