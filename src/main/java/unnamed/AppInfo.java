/*
 * Abstract holder that exposes a Context, two CurrentTimeSource values and a String id.
 */
package unnamed;

import android.content.Context;

public abstract class AppInfo {
	public abstract Context getContext();
	
	public abstract CurrentTimeSource getDataStore();
	
	public abstract CurrentTimeSource getLogger();
	
	public abstract String getId();
}
