/*
 * Two-argument callback that adds every value in the given list under the given header name to the
 * held MutableHeaders. It rejects a null name or list and returns Unit.
 */
package unnamed;

import java.util.List;

public final class HeaderAddAllLambda extends Lambda implements Function2 {
    public final MutableHeaders headers;

    public HeaderAddAllLambda(MutableHeaders headers) {
        super(2);
        this.headers = headers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "values");
        this.headers.addAll(str, list);
        return Unit.INSTANCE;
    }
}
