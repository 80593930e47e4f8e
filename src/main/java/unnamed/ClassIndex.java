/*
 * Indexes the class entries of a proto message by resolved class id, so that class lookup is a
 * single map access. The constructor walks the message's item list once and keys each entry by the
 * id that the name resolver derives from its name index. findClass wraps a hit together with the
 * same resolver, the type table and the factory's output for that id.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ClassIndex implements ClassDataFinder {
    public final ParamFunction<ClassDescriptorRef, ClassSource> classFactory;
    public final LinkedHashMap classIndexMap;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;

    public ClassIndex(ProtoMessage protoMessage, NameResolver nameResolver, TypeTable typeTable, ParamFunction<? super ClassDescriptorRef, ? extends ClassSource> paramFunction) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.classFactory = (ParamFunction<ClassDescriptorRef, ClassSource>)paramFunction;
        Iterable classList = protoMessage.items;
        Functions.checkNotNullValue(classList, "proto.class_List");
        // The initial capacity comes from the item count, with 10 passed as the fallback, and is
        // never less than 16.
        int n = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(classList, 10));
        if (n < 16) {
            n = 16;
        }
        LinkedHashMap map = new LinkedHashMap<>(n);
        for (Object e : classList) {
            // An entry whose resolved id is already present overwrites the earlier entry.
            map.put(ClassIdUtils.getClassId(this.nameResolver, ((ChatsMessage)e).nameId), e);
        }
        this.classIndexMap = map;
    }

    @Override
    public final ClassData findClass(ClassDescriptorRef classId) {
        Functions.checkNotNullParameter(classId, "classId");
        ChatsMessage chatsMessage = (ChatsMessage)this.classIndexMap.get(classId);
        // An unknown id returns null without calling the factory.
        return chatsMessage == null ? null : new ClassData(this.nameResolver, chatsMessage, this.typeTable, this.classFactory.convert(classId));
    }
}
