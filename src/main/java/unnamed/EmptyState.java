/*
 * State without details: getDetails always returns null, and the only data is the active flag,
 * which toString prints as Active or New.
 */
package unnamed;

// Пустое состояние
public final class EmptyState implements State {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final StateDetails getDetails() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (active ? "Active" : "New") + '}';
    }
}
