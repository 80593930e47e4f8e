/*
 * Declares no members, so it behaves exactly like ItemBase under its own type.
 */
package unnamed;

public class BaseItem extends ItemBase {
}
