/*
 * Final subclass that passes its target to BaseObserverAdapter and adds nothing else.
 */
package unnamed;

public final class ObserverAdapter extends BaseObserverAdapter {
    public ObserverAdapter(final ObserverTarget target) {
        super(target);
    }
}
