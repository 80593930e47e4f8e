/*
 * Task that asks the remote update service for update information about one package, passing the
 * owner's caller package, the request extras and a callback bound to the same package. A
 * RemoteException is logged and handed to the result callback wrapped in a RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

public final class UpdateInfoRequestTask extends ServiceTask {
    public final String packageName;
    public final Repository callback;

    public final UpdateService owner;

    public UpdateInfoRequestTask(
            UpdateService owner,
            Repository callback,
            String packageName,
            Repository originalCallback
    ) {
        // The base class gets the first repository argument, while the field keeps the last one,
        // which both the update callback and the failure path use.
        super(callback);
        this.owner = owner;
        this.packageName = packageName;
        this.callback = originalCallback;
    }

    @Override
    public final void execute() {
        try {
            owner.connection.service.requestUpdateInfo(owner.callerPackage,
                    UpdateService.createRequestExtras(owner, packageName),
                    new UpdateInfoCallback(owner, callback, packageName));
        } catch (RemoteException e) {
            UpdateService.LOGGER.error(e, "requestUpdateInfo(%s)", packageName);
            callback.setException(new RuntimeException(e));
        }

    }
}
