/*
 * Holds the collaborators of a download extractor and offers error handling for a single download
 * id. handleError sets that download's status to 5 while the store's lock is held. It then
 * performs a RetryAction for the same id. An ExtractorException raised on that path is only
 * logged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadExtractor {
    public static final TaggedHolder log = new TaggedHolder("ExtractorLooper");
    public final DownloadStore downloadStore;
    public final ActionQueue<DownloadAction> actionQueue;
    public final DownloadConfig downloadConfig;
    public final FileHelper fileHelper;
    public final RequestHandler requestHandler;
    public final Notifier notifier;
    public final LockManager lockManager;
    public final ExtractorListener listener;
    /**
     * Starts false in the constructor.
     */
    public final AtomicBoolean released;

    public final void handleError(int i, Exception exc) {
        try {
            DownloadStore downloadStore = this.downloadStore;
            try {
                downloadStore.lock.lock();
                DownloadState state = downloadStore.getState(i);
                // The status is written between lock and unlock, so other code that takes the same
                // lock never sees a partly updated state.
                state.info.status = 5;
            } finally {
                // The unlock sits in finally, so the lock is released even when getState throws.
                downloadStore.unlock();
            }
            DownloadStore downloadStore2 = this.downloadStore;
            // The retry runs only after the lock has been released.
            downloadStore2.perform(new RetryAction(downloadStore2, i));
        } catch (ExtractorException e) {
            // The caught exception e is not logged. Only the message of the original exc is
            // recorded, and handleError returns normally.
            log.logIfLoggable(6, "Error during error handling: %s", new Object[]{exc.getMessage()});
        }
    }

    public DownloadExtractor(DownloadStore downloadStore, ActionQueue<DownloadAction> actionQueue, DownloadConfig downloadConfig, FileHelper fileHelper, RequestHandler requestHandler, Notifier notifier, LockManager lockManager, ExtractorListener extractorListener) {
        this.downloadStore = downloadStore;
        this.actionQueue = actionQueue;
        this.downloadConfig = downloadConfig;
        this.fileHelper = fileHelper;
        this.requestHandler = requestHandler;
        this.notifier = notifier;
        this.lockManager = lockManager;
        this.listener = extractorListener;
        this.released = new AtomicBoolean(false);
    }
}
