/*
 * A callback interface with one method, onChanged(), which takes no arguments.
 */
package unnamed;

public interface StateListener3{
    public void onChanged();
}
