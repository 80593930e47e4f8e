/*
 * Redeclares SocketListener's open, message and close callbacks without adding any new behavior.
 */
package unnamed;

public interface SessionListener2 extends SocketListener {
    @Override
    void onOpen();

    @Override
    void onMessage(LifecycleOwner owner);

    @Override
    void onClose();
}
