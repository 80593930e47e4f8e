/*
 * State reducer that returns a copy of the upload state without the file entries whose id equals
 * the stored key.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyRemovalFunction extends Lambda implements Function1 {
    public final String key;

    public KeyRemovalFunction(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        UploadFilesState uploadFilesState = (UploadFilesState) obj;
        Intrinsics.checkNotNullParameter(uploadFilesState, "state");
        HashMap<String, UploadEntry> remaining = new HashMap<>();
        Map<String, UploadEntry> files = uploadFilesState.files;
        // Matching is on each entry's id field, not its map key, so several entries can be dropped
        // at once and a missing id removes nothing.
        String id = key;
        LinkedHashMap<String, UploadEntry> filtered = new LinkedHashMap<>();
        for (Map.Entry<String, UploadEntry> entry : files.entrySet()) {
            if (!Intrinsics.areEqual((entry.getValue()).id, id)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // The result is a HashMap, so the insertion order kept by the filtered LinkedHashMap is
        // not carried into the new state.
        remaining.putAll(filtered);
        return uploadFilesState.copy(remaining);
    }
}
