/*
 * Contract for a view that renders a state and exposes its ExecutionContext.
 */
package unnamed;

public interface StatefulView<T> {

    void render(Object state);

    ExecutionContext getViewState();
}
