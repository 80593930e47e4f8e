/*
 * A callback for a module-completed notification. On error it releases the manager's connection,
 * logs the error code at level 6, and calls notifyModuleCompleted again with one retry fewer while
 * retries remain.
 */
package unnamed;

import android.os.Bundle;

public final class RetryNotifier extends ServiceCallback<Void> {
    public final ModuleManager moduleManager;
    public final String moduleName;
    public final int retriesLeft;
    public final int sessionId;

    @Override
    public final void onError(Bundle bundle) {
        // Release runs on every error, whether or not a retry follows.
        this.moduleManager.connection.release();
        int errorCode = bundle.getInt("error_code");
        Object[] args = {Integer.valueOf(errorCode)};
        ModuleManager.LOGGER.log(6, "onError(%d), retrying notifyModuleCompleted...", args);
        int retries = this.retriesLeft;
        // For example, starting at 2 retries again with 1, then with 0, and then stops, so a chain
        // makes at most its initial count of extra calls.
        if (retries > 0) {
            this.moduleManager.notifyModuleCompleted(this.sessionId, this.moduleName, retries - 1);
        }
    }

    public RetryNotifier(ModuleManager moduleManager, Repository repository, int sessionId, String moduleName, int retriesLeft) {
        super(moduleManager, repository);
        this.moduleManager = moduleManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }
}
