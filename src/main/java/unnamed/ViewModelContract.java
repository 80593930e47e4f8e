/*
 * Upload-screen view-model contract: a boolean live flag, a store of upload-file state, clearing,
 * uploading a file with a string callback, and setters for loading and query.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface ViewModelContract {
    LiveData<Boolean> getLiveData();
    StateStore<UploadFilesState> getState();
    void clear();
    void upload(SelectedFile file, ParamFunction<? super String, Unit> callback);
    void setLoading(boolean loading);
    void setQuery(String query);
}
