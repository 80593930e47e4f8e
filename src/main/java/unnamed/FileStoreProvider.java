/*
 * Builds an i97 store from six injected providers. It pulls a file name, config, settings,
 * context, storage and executor, then chooses a path under the context's external files directory.
 * The path, config, context, storage and executor are passed to the new instance.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class FileStoreProvider implements x87 {
  public final x87<String> fileNameProvider;
  public final x87<c77> configProvider;
  public final x87<e87> settingsProvider;
  public final x87<Context> contextProvider;
  public final x87<v97> storageProvider;
  public final x87<Executor> executorProvider;

  public FileStoreProvider(
      x87<String> fileNameProvider,
      x87<c77> configProvider,
      x87<e87> settingsProvider,
      x87<Context> contextProvider,
      x87<v97> storageProvider,
      x87<Executor> executorProvider) {
    this.fileNameProvider = fileNameProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object a() {
    String fileName = fileNameProvider.a();
    Object configObj = configProvider.a();
    Object settingsObj = settingsProvider.a();
    // contextProvider is cast to sb7 before a() is called, so the injected provider must be an sb7
    // or a ClassCastException is thrown.
    Context context = ((sb7) contextProvider).a();
    Object storageObj = storageProvider.a();
    // The executor provider goes to u87.c instead of being called directly, and the result is
    // typed as r87.
    r87 executor = u87.c(executorProvider);
    Object fileStore = i97.g;
    c77 config = (c77) configObj;
    e87 settings = (e87) settingsObj;
    v97 storage = (v97) storageObj;
    File file;
    // With a file name, the path is that name inside getExternalFilesDir(null), e.g. "store" gives
    // <dir>/store; with null, the directory itself is used. If getExternalFilesDir returns null,
    // new File(null, name) gives just the relative name.
    if (fileName != null) {
      File filesDir = context.getExternalFilesDir(null);
      file = new File(filesDir, fileName);
    } else {
      file = context.getExternalFilesDir(null);
    }
    File path = file;
    return new i97(path, config, context, storage, executor);
  }
}
