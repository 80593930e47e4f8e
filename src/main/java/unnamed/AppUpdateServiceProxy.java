/*
 * Client-side Binder proxy for the Play Core app update service interface named in the
 * constructor. Each method writes the package name, the extras bundle and the callback binder into
 * a parcel, in that order, and sends it with its own transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AppUpdateServiceProxy extends RemoteProxyBase implements RemoteMessenger {

    public AppUpdateServiceProxy(IBinder base) {
        super(base, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void request(String packageName, Bundle extras,
                              UpdateServiceCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(packageName);
        ParcelHelper.writeBundle(parcel, extras);
        // callback must itself be an IBinder, or this cast throws a ClassCastException.
        parcel.writeStrongBinder((IBinder) callback);
        transact(2, parcel);
    }

    @Override
    public final void notify(String packageName, Bundle extras,
                             UpdateServiceCallback callback) {
        Parcel parcel = obtainData();
        parcel.writeString(packageName);
        ParcelHelper.writeBundle(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        transact(3, parcel);
    }
}
