/*
 * Maps a request id to observable LiveData carrying its MediaResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface LiveDataSource  {
    LiveData<MediaResult> getStateFor(String requestId);
}
