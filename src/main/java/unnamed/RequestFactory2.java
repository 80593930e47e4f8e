/*
 * Contract for turning one Option of type T into a WebSocket request object.
 */
package unnamed;

import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract;

public interface RequestFactory2<T extends Option> {

    WebSocketRequestAbstract toRequest(T abstractOption);
}
