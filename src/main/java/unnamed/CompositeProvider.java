/*
 * Builds a new DownloadExtractor from eight injected suppliers each time getValue is called.
 * Nothing is cached here, so every call asks each supplier again. The constructor arguments go to
 * the extractor in the same order they are received.
 */
package unnamed;

public final class CompositeProvider implements Supplier2 {
   public final Supplier2<DownloadStore> firstProvider;
   public final Supplier2<QueuedAction> secondProvider;
   public final Supplier2<DownloadConfig> thirdProvider;
   public final Supplier2<FileHelper> fourthProvider;
   public final Supplier2<RequestHandler> fifthProvider;
   public final Supplier2<Notifier> sixthProvider;
   public final Supplier2<LockManager> seventhProvider;
   public final Supplier2<ExtractorListener> eighthProvider;

   /**
    * The suppliers are stored as given, with no null checks, so a missing supplier only fails
    * later when getValue is called.
    */
   public CompositeProvider(Supplier2<DownloadStore> firstProvider, Supplier2<QueuedAction> secondProvider, Supplier2<DownloadConfig> thirdProvider, Supplier2<FileHelper> fourthProvider, Supplier2<RequestHandler> fifthProvider, Supplier2<Notifier> sixthProvider, Supplier2<LockManager> seventhProvider, Supplier2<ExtractorListener> eighthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.seventhProvider = seventhProvider;
      this.eighthProvider = eighthProvider;
   }

   /**
    * The suppliers are queried in constructor order, first through eighth, which matters only if
    * supplier lookups have side effects on one another.
    */
   public Object getValue() {
      DownloadStore store = (DownloadStore)this.firstProvider.getValue();
      // Only the second supplier goes through ActionQueues.provide instead of getValue, so the
      // queue is obtained from the supplier object itself rather than from a direct read.
      ActionQueue actionQueue = ActionQueues.provide(secondProvider);
      DownloadConfig config = (DownloadConfig)this.thirdProvider.getValue();
      FileHelper fileHelper = (FileHelper)this.fourthProvider.getValue();
      RequestHandler requestHandler = (RequestHandler)this.fifthProvider.getValue();
      Notifier notifier = (Notifier)this.sixthProvider.getValue();
      LockManager lockManager = (LockManager)this.seventhProvider.getValue();
      ExtractorListener listener = (ExtractorListener)this.eighthProvider.getValue();
      return new DownloadExtractor(store, actionQueue, config, fileHelper, requestHandler, notifier, lockManager, listener);
   }
}
