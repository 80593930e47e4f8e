/*
 * Opens a URL in a Custom Tab once the browser service connects. onSessionReady warms the browser
 * up, opens a session and hints the URL in advance. If launchEnabled is still set, it then builds
 * and starts the tab intent. Every remote call swallows RemoteException, and a failed session ends
 * the flow before any launch.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class CustomTabsLauncher extends TabsServiceConnection {
	/**
	 * The constructor sets this to true. Clearing it before the service connects leaves only the
	 * warm-up and prefetch hint.
	 */
	public boolean launchEnabled;
	public String url;

	public CustomTabsLauncher(String str) {
		this.url = str;
		this.launchEnabled = true;
	}

	@Override
	public final void onSessionReady(ServiceBinding serviceBinding) {
		try {
			serviceBinding.connection.warmup();
		} catch (RemoteException unused) {
		}
		SessionCallback customTabsCallback = new SessionCallback();
		TabsSession customTabsSession = null;
		try {
			if (serviceBinding.connection.newSession(customTabsCallback)) {
				customTabsSession = new TabsSession(serviceBinding.connection, customTabsCallback, serviceBinding.componentName);
			}
		} catch (RemoteException unused2) {
		}
		// Reached when newSession returns false or throws, which leaves no session to hint or
		// launch with.
		if (customTabsSession == null) {
			return;
		}
		Uri parse = Uri.parse(this.url);
		Bundle bundle = new Bundle();
		PendingIntent pendingIntent = customTabsSession.sessionId;
		// The session id extra is added only when the session carries a pending intent.
		if (pendingIntent != null) {
			bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
		}
		try {
			customTabsSession.service.mayLaunchUrl(customTabsSession.callback, parse, bundle);
		} catch (RemoteException unused3) {
		}
		if (this.launchEnabled) {
			CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder(customTabsSession);
			boolean hasExtra2 = customTabsIntentBuilder.intent.hasExtra("android.support.customtabs.extra.SESSION");
			Intent intent = customTabsIntentBuilder.intent;
			// Attaches a session only when the intent lacks the session extra, so an existing
			// binding is kept.
			if (!hasExtra2) {
				customTabsIntentBuilder.attachSession(null, null);
			}
			intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", customTabsIntentBuilder.instantAppsEnabled);
			Intent intent2 = customTabsIntentBuilder.intent;
			// Throws NullPointerException if the builder was left without a session.
			Objects.requireNonNull(customTabsIntentBuilder.session);
			intent2.putExtras(new Bundle());
			customTabsIntentBuilder.intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
			Intent intent3 = customTabsIntentBuilder.intent;
			// The same parsed Uri serves as both the prefetch hint and the intent data.
			intent3.setData(parse);
			intent3.addFlags(268435456);
			com.onesignal.i1.b_3.startActivity(intent3, null);
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
	}
}
