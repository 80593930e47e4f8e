/*
 * Background task that brings the stored installation entry up to date and reports the outcome. It
 * reads the entry under a class-wide lock plus a cross-process lock. Then, outside those locks, it
 * either registers the installation or generates a fresh auth token, and writes the result back
 * under the same locks. Listeners are told of a change when the installation ID differs, the
 * cached ID follows a registered entry, and the outcome is reported as success or as an exception.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class InstallationIdRefreshTask implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean forceRefresh;

    public InstallationIdRefreshTask(FirebaseInstallations installations, boolean isForceRefresh) {
        this.installations = installations;
        this.forceRefresh = isForceRefresh;
    }

    @Override
    public final void run() {
        FirebaseInstallations firebaseInstallations = this.installations;
        boolean forceRefresh = this.forceRefresh;
        Objects.requireNonNull(firebaseInstallations);
        Object lock = FirebaseInstallations.lock;
        InstallationEntry entry;
        // Both locks are held only around the read and, later, the write, so registration and
        // token generation run with neither lock held.
        synchronized (lock) {
            AppHandle app = firebaseInstallations.app;
            app.checkNotDeleted();
            ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                entry = firebaseInstallations.store.read();
            } finally {
                // The release is skipped when acquire returned null.
                if (processLock != null) {
                    processLock.release();
                }
            }
        }

        InstallationEntry updatedEntry;
        try {
            // registration status 3 takes the same path as an unregistered entry
            if (!entry.isUnregistered() && ((RegisteredInstallation) entry).registrationStatus != 3) {
                // When not forced, an entry that passes the validator ends the task here, with no
                // write and no notification.
                if (!forceRefresh && firebaseInstallations.authTokenValidator.isValid(entry)) {
                    return;
                }
                // The refreshed entry replaces the one read; failures surface as ProcessException
                // below.
                updatedEntry = firebaseInstallations.generateAuthToken(entry);
            } else {
                updatedEntry = firebaseInstallations.registerInstallation(entry);
            }
        } catch (ProcessException e) {
            // A failure is reported and the task ends before anything is written.
            firebaseInstallations.notifyException(e);
            return;
        }

        synchronized (lock) {
            AppHandle app = firebaseInstallations.app;
            app.checkNotDeleted();
            ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                firebaseInstallations.store.write(updatedEntry);
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }

        // Listeners are notified only when the installation ID differs between the entry read and
        // the new entry.
        synchronized (firebaseInstallations) {
            if (!firebaseInstallations.listeners.isEmpty()
                    && !TextUtils.equals(((RegisteredInstallation) entry).fid, ((RegisteredInstallation) updatedEntry).fid)) {
                for (TokenListener listener : firebaseInstallations.listeners) {
                    listener.onTokenChanged();
                }
            }
        }

        // The in-memory ID is updated only when the new entry is registered.
        if (updatedEntry.isRegistered()) {
            String newFid = ((RegisteredInstallation) updatedEntry).fid;
            synchronized (firebaseInstallations) {
                firebaseInstallations.fid = newFid;
            }
        }

        // The outcome is checked in order: unregistered first, then registration error, then
        // success.
        if (updatedEntry.isUnregistered()) {
            firebaseInstallations.notifyException(new ProcessException());
        } else if (updatedEntry.isRegistrationError()) {
            // A registration error ends with an IOException that asks the caller to retry.
            firebaseInstallations.notifyException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            firebaseInstallations.notifySuccess(updatedEntry);
        }
    }
}
