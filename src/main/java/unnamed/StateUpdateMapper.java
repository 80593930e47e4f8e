/*
 * Returns a new upload-files state in which the file with update's id is marked InProgress with
 * the given amount. An existing entry keeps its fields and only its status changes. A missing
 * entry is created from update's path, name, type and details, stamped with the current epoch
 * seconds. The input state's map is copied first and never changed here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StateUpdateMapper extends LambdaImpl implements ParamFunction {
    
    public final long amount;
    public final UploadFile update;
    
    public StateUpdateMapper(UploadFile update, long amount) {
        super(1);
        this.update = update;
        this.amount = amount;
    }
    
    @Override // unnamed.ParamFunction
    public final Object convert(Object state) {
        UploadFilesState uploadFilesState = (UploadFilesState) state;
        Intrinsics.f(uploadFilesState, "state");
        HashMap<String, UploadFileItem> changedItems = new HashMap<>();
        changedItems.putAll(uploadFilesState.files);
        // An empty map has nothing to iterate, so the new item is added directly in the else
        // branch.
        if (!changedItems.isEmpty()) {
            Iterator<Map.Entry<String, UploadFileItem>> iterator = changedItems.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, UploadFileItem> entry = iterator.next();
                String key = entry.getKey();
                UploadFileItem item = entry.getValue();
                // A matching key replaces the value of an existing entry, which is not a
                // structural change.
                if (Intrinsics.a(key, update.id)) {
                    changedItems.put(update.id, UploadFileItem.withStatus(item, new UploadStatus.InProgress(amount)));
                    break;
                } else if (!changedItems.containsKey(update.id)) {
                    UploadFile update = this.update;
                    changedItems.put(
                            update.id, new UploadFileItem(update.path, update.name,
                                    update.type, this.update.id,
                                    System.currentTimeMillis() / 1000,
                                    new UploadStatus.InProgress(amount), this.update.details
                            )
                    );
                    // Adding a new key alters the HashMap's structure, so iteration must stop here
                    // or the next iterator.next() would throw ConcurrentModificationException.
                    break;
                }
            }
        } else {
            UploadFile update = this.update;
            changedItems.put(
                    update.id, new UploadFileItem(update.path, update.name,
                            update.type, this.update.id,
                            System.currentTimeMillis() / 1000, new UploadStatus.InProgress(amount), this.update.details
                    )
            );
        }
        return new UploadFilesState(changedItems);
    }
}
