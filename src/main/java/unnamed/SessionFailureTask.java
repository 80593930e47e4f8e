/*
 * Reports a failed session to a remote service as a service task. notifySession puts the session
 * id into a Bundle under "session_id" and passes it to notifySessionFailed, together with the
 * client's package name, the default extras and a SessionCallback built from the client and the
 * stored callback. A RemoteException is logged under the call's name and is not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SessionFailureTask extends ServiceTask {
    public final SessionServiceClient client;
    public final int sessionId;
    public final Repository callback;

    public SessionFailureTask(SessionServiceClient client, Repository taskRepository, int sessionId, Repository callback) {
        super(taskRepository);
        this.client = client;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void notifySession() {
        try {
            SessionServiceClient client = this.client;
            String packageName = client.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            client.connection.service.notifySessionFailed(packageName, bundle, SessionServiceClient.defaultExtras(), new SessionCallback<>(this.client, this.callback));
        } catch (RemoteException e) {
            SessionServiceClient.logger.logError(e, "notifySessionFailed");
        }
    }
}
