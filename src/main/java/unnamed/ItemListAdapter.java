/*
 * ListTypeResolver over item delegates whose resolver function returns the same SimpleKotlinType
 * for every ClassDescriptor. That type is also kept as scopeProvider.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends ListTypeResolver {
    public final SimpleKotlinType scopeProvider;

    public ItemListAdapter(List<? extends ItemDelegate<?>> list, SimpleKotlinType simpleKotlinType) {
        super(list, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                ClassDescriptor it = (ClassDescriptor) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The descriptor is only null-checked; every input maps to this one captured
                // value.
                return simpleKotlinType;
            }
        });
        this.scopeProvider = simpleKotlinType;
    }
}
