/*
 * A Binder-style remote interface with notify and request calls, each taking a string, a Bundle
 * and a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteMessenger extends IInterface {
    void notify(String str, Bundle bundle, MessengerCallback callback);

    void request(String str, Bundle bundle, MessengerCallback callback);
}
