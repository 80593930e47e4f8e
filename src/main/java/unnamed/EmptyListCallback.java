/*
 * A one-argument function (arity 1) whose h takes a list and returns the stored serializer field,
 * whatever the list holds.
 */
package unnamed;

import java.util.List;

public final class EmptyListCallback extends n23 implements c02 {
    public final tz2<Object> serializer;

    @Override
    public final Object h(Object obj) {
        gi5.f((List) obj, "it");
        return this.serializer;
    }

    public EmptyListCallback() {
        super(1);
        this.serializer = null;
    }
}
