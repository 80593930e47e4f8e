/*
 * Builds the session storage once from the logger, config and context, then creates a new session
 * per call. Whether that session is online or offline depends on whether the storage is available
 * at call time. Both kinds share the same logger and storage.
 */
package unnamed;

public final class SessionFactory2 {
    public final Logger2 logger;
    public final ApiClient apiClient;
    public final SessionStorage storage;

    public SessionFactory2(Logger2 logger,
                           ApiClient apiClient,
                           StorageConfig storageConfig,
                           Context2 context) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");

        this.logger = logger;
        this.apiClient = apiClient;

        // Config and context may not be null; they are needed to build the storage.
        Intrinsics.checkNotNull(storageConfig);
        Intrinsics.checkNotNull(context);

        this.storage = new SessionStorage(logger, storageConfig, context);
    }

    public final Session createSession() {
        // Availability is checked anew on each call. Available storage gets an online session
        // measuring sources; otherwise an offline request is used.
        if (storage.isAvailable()) {
            return new OnlineSession(
                    logger,      // Logger2 Logger
                    storage,  //SessionStorage storage
                    new MeasureSourcesRequest(apiClient) //Request
            );
        } else {
            return new OfflineSession(
                    logger,       // Logger2 Logger
                    storage,   //SessionStorage storage
                    new OfflineRequest(apiClient)  //Request
            );
        }
    }
}
