/*
 * Factory that builds a new DownloadStore on each get call from four suppliers. The config and
 * store suppliers are called right away. The clock and executor suppliers are wrapped by
 * LazyProviders.lazy instead of being called here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceModuleFactory implements Supplier2 {
   public final Supplier2<TaskResult> configProvider;
   public final Supplier2<DownloadAction> clockProvider;
   public final Supplier2<LocalStore> storeProvider;
   public final Supplier2<Executor> executorProvider;

   public ServiceModuleFactory(final Supplier2<TaskResult> var1, final Supplier2<DownloadAction> var2, final Supplier2<LocalStore> var3, final Supplier2<Executor> var4) {
      this.configProvider = var1;
      this.clockProvider = var2;
      this.storeProvider = var3;
      this.executorProvider = var4;
   }

   @Override
   public final Object get() {
      // Arguments are passed in the order DownloadStore expects: config, lazy clock, store, lazy
      // executor.
      return new DownloadStore((TaskResult)this.configProvider.get(), LazyProviders.lazy(this.clockProvider), (LocalStore)this.storeProvider.get(), LazyProviders.lazy(this.executorProvider));
   }
}
