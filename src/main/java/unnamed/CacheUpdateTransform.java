/*
 * Transforms a HistoryState by rewriting some messages, writes each rewritten record into the
 * store's messagesCache, and returns a state copy that holds the new list. Messages keep their
 * original order. Records that are neither the target nor an unread message at or below the target
 * are passed through unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheUpdateTransform extends LambdaImpl implements ParamFunction {
   public final long targetId;
   public final String newValue;
   public final MessageHistoryStore cache;

   @Override
   public final Object convert(Object o) {
      HistoryState state = (HistoryState) o;
      Intrinsics.checkNotNullParameter(state, "state");
      Iterable messages = state.messages;
      long targetId = this.targetId;
      String newValue = this.newValue;
      MessageHistoryStore cache = this.cache;
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
      // Example with targetId 5 and unread records 3 and 7: record 3 is copied with a null second
      // argument, record 5 is copied with newValue, and record 7 is kept because its id is above
      // 5.
      for (CacheRecord record : (Iterable<CacheRecord>) messages) {
         if (record.id == targetId) {
            record = CacheRecord.copy(record, newValue, 14);
            cache.messagesCache.put(record.id, record);
         } else if (Intrinsics.areEqual(record.status, MessageStatus.Unread.value) && record.id <= targetId) {
            record = CacheRecord.copy(record, null, 15);
            cache.messagesCache.put(record.id, record);
         }

         list.add(record);
      }

      return HistoryState.copy(state, list, false, 0L, 6);
   }

   public CacheUpdateTransform(long targetId, String newValue, MessageHistoryStore cache) {
      super(1);
      this.targetId = targetId;
      this.newValue = newValue;
      this.cache = cache;
   }
}
