/*
 * Observer contract with separate callbacks for updates and removals.
 */
package unnamed;
import androidx.lifecycle.Observer;

public interface AssetObserver extends Observer {
    void onUpdate();

    void onRemove();
}
