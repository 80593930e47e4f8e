/*
 * Contract for a service that lists names and sets the state of an Android component, reporting
 * rejected input as ValidationException2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentService {
    public List<String> getNames();

    public void setState(Context context, ComponentName componentName, int componentState)
            throws ValidationException2;
}
