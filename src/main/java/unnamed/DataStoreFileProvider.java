/*
 * Supplies the data store's file while recording its absolute path in a set shared by every
 * FileDataStore, so that two stores cannot be active on one file. The check and the insert happen
 * under one shared lock so that concurrent callers cannot both pass. A path already in the set
 * makes the call throw IllegalStateException instead of returning the file.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFileProvider extends LambdaImpl implements Function0 {
    public final FileDataStore<Object> dataStore;
    
    public DataStoreFileProvider(FileDataStore<Object> dataStore) {
        super(0);
        this.dataStore = dataStore;
    }
    
    @Override // unnamed.Function0
    public final Object b() {
        File file = dataStore.fileProducer.b();
        String str = file.getAbsolutePath();
        FileDataStore.Companion state = FileDataStore.COMPANION;
        // Check and add must stay inside this block; done apart, two threads could both see the
        // path as absent and both register it.
        synchronized (FileDataStore.activeFilesLock) {
            Set<String> it = FileDataStore.activeFiles;
            boolean canPut = !it.contains(str);
            if (canPut) {
                Intrinsics.e(str, "it");
                // The path stays in the set after this call returns, so a second call for the same
                // file throws below.
                it.add(str);
            } else {
                throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
            }
        }
        return file;
    }
}
