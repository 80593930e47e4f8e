/*
 * A service of type T takes a callback and returns a RequestChannel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Subscribable<T extends BaseService> {
    RequestChannel subscribe(Function1<? super T, Unit> function1);
}
