/*
 * Builds lookup tables once, at class load, between Kotlin built-in member names and the Java
 * member names they correspond to. The members covered are enum name and ordinal, collection and
 * map size, char sequence length, and map keys, values and entries. The static block fills
 * javaNameByKotlinName first and derives each of the other three tables from it. Adding a pair to
 * that map therefore changes all of them. INSTANCE carries no state of its own; the tables are
 * static fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuiltinMemberMap {

    public static final BuiltinMemberMap INSTANCE = new BuiltinMemberMap();

    /**
     * Qualified Kotlin member to Java name; for example, the map member keys maps to keySet and
     * entries maps to entrySet.
     */
    public static final Map<FqName, Name> javaNameByKotlinName;

    /**
     * Java name to the distinct Kotlin short names that map to it; collection size and map size
     * both yield size, so that key holds a single entry.
     */
    public static final LinkedHashMap kotlinNamesByJavaName;

    /**
     * The key set of javaNameByKotlinName, holding the eight qualified names.
     */
    public static final Set<FqName> mappedKotlinNames;

    /**
     * Short names only; the two size entries collapse into one, so this set holds seven names.
     */
    public static final Set<Name> mappedKotlinNameSet;

    static {
        FqNameUnsafe enumName = StandardNames.FqNames._enum;
        FqName map = StandardNames.FqNames.map;
        Map<FqName, Name> pairs = MapBuilders.mapOf(
                new KeyValuePair<>(FlowKt2.childSafe(enumName, "name"), Name.identifier("name")),
                new KeyValuePair<>(FlowKt2.childSafe(enumName, "ordinal"), Name.identifier("ordinal")),
                new KeyValuePair<>(FlowKt2.child(StandardNames.FqNames.collection, "size"), Name.identifier("size")),
                new KeyValuePair<>(FlowKt2.child(map, "size"), Name.identifier("size")),
                new KeyValuePair<>(FlowKt2.childSafe(StandardNames.FqNames.charSequence, "length"), Name.identifier("length")),
                new KeyValuePair<>(FlowKt2.child(map, "keys"), Name.identifier("keySet")),
                new KeyValuePair<>(FlowKt2.child(map, "values"), Name.identifier("values")),
                new KeyValuePair<>(FlowKt2.child(map, "entries"), Name.identifier("entrySet")));
        javaNameByKotlinName = pairs;
        Set<Map.Entry<FqName, Name>> entrySet = pairs.entrySet();
        // Presized to the entry count, because the entry set is a collection and the default of 10
        // is not used.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        Iterator<Map.Entry<FqName, Name>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            arrayList.add(new KeyValuePair<>(((FqName) entry.getKey()).shortName(), entry.getValue()));
        }
        // Group the Kotlin short names by their Java name
        LinkedHashMap grouped = new LinkedHashMap<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            KeyValuePair pair = (KeyValuePair) it.next();
            Name key = (Name) pair.second;
            Object obj = grouped.get(key);
            if (obj == null) {
                obj = new ArrayList();
                grouped.put(key, obj);
            }
            ((List) obj).add((Name) pair.first);
        }
        // Presized from the group count, so the copy below does not need to rehash.
        LinkedHashMap linkedHashMap = new LinkedHashMap(CapacityHelper.mapCapacity(grouped.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry2.getKey();
            Iterable value = (Iterable) entry2.getValue();
            Intrinsics.checkNotNullParameter(value, "<this>");
            // Passing each group through a set drops duplicates; map size and collection size
            // would otherwise give the list [size, size].
            linkedHashMap.put(key, CollectionUtils.toList(CollectionUtils.toMutableSet(value)));
        }
        kotlinNamesByJavaName = linkedHashMap;
        mappedKotlinNames = javaNameByKotlinName.keySet();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mappedKotlinNames, 10));
        Iterator<FqName> it2 = mappedKotlinNames.iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().shortName());
        }
        mappedKotlinNameSet = CollectionUtils.toSet(arrayList2);
    }
}
