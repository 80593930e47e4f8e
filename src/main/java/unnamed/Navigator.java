/*
 * Contract to dispatch two strings with a Bundle, build a Request tied to a Callback, and take a
 * result.
 */
package unnamed;

import android.os.Bundle;

public interface Navigator {

    interface Callback {
    }

    interface Request {
    }

    void dispatch(String str, String str2, Bundle bundle);

    Request newRequest(String str, Callback callback);

    void onResult(Object obj);
}
