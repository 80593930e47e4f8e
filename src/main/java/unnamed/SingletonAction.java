/*
 * Action subtype with one shared instance and no members of its own.
 */
package unnamed;

public final class SingletonAction extends Action {
    public static final SingletonAction INSTANCE = new SingletonAction();
}
