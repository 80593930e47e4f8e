/*
 * Describes an object bound to an Android Service through attach and detach. It exposes lifecycle
 * controls along with reporting of events, logs and user properties.
 */
package unnamed;

import android.app.Service;

public interface ServiceCallbacks {
    void attach(Service service);

    void clear();

    void detach(Service service);

    void flush();

    Service getService();

    void log(String str, String str2);

    void pause();

    void release();

    void reportEvent(String str, String str2, String str3, Integer num);

    void setChannel(String str);

    void setEnabled(boolean z);

    void setUserProperty(String str, String str2);

    void start();

    void stop();
}
