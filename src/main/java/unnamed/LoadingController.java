/*
 * Controls a loading indicator through show and hide, and exposes its state as a Boolean
 * StateFlow.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;

public interface LoadingController {
    StateFlow<Boolean> getLoadingState();

    void hide();

    void show();
}
