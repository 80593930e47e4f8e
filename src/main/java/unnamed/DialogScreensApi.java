/*
 * Declares no members of its own and only extends Dismissable.
 */
package unnamed;

public interface DialogScreensApi extends Dismissable {

}
