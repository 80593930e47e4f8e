/*
 * Stateless singleton; every use shares the one INSTANCE.
 */
package unnamed;

public final class EmptyOptions extends KotlinObjectBase {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
