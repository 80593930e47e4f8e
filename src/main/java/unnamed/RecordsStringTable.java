/*
 * Builds a StringTable from JVM metadata string table types: the ordinals become a set, and the
 * record list is expanded by each record's count, then both are passed to the parent with the
 * strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RecordsStringTable extends StringTable {
    private static Set buildSet(JvmMetadataProto.StringTableTypes types) {
        List<Integer> intSet = types.ordinals;
        // An empty ordinal list gives EmptySet.INSTANCE; otherwise duplicates fold into one set
        // entry.
        return !intSet.isEmpty() ? ListsKt.toSet(intSet) : EmptySet.INSTANCE;
    }

    // Each record is repeated as many times as its count says
    private static ArrayList<JvmMetadataProto.StringTableTypes.StringTableRecord> buildList(JvmMetadataProto.StringTableTypes types) {
        List<JvmMetadataProto.StringTableTypes.StringTableRecord> repeatedRecordList = types.recordList;
        Intrinsics.checkNotNullExpressionValue(repeatedRecordList, "types.recordList");
        ArrayList<JvmMetadataProto.StringTableTypes.StringTableRecord> list = new ArrayList<>();
        // The list starts sized to the record count and is trimmed at the end, since repetition
        // can make it longer or shorter.
        list.ensureCapacity(repeatedRecordList.size());
        for (JvmMetadataProto.StringTableTypes.StringTableRecord qualifiedName : repeatedRecordList) {
            int repeat = qualifiedName.count;
            // Records A with count 2 and B with count 1 give [A, A, B]; a count of 0 or less adds
            // no copies.
            for (int i = 0; i < repeat; i++) {
                list.add(qualifiedName);
            }
        }
        list.trimToSize();
        return list;
    }

    public RecordsStringTable(JvmMetadataProto.StringTableTypes types, String[] strings) {
        super(strings, buildSet(types), buildList(types));
    }
}
