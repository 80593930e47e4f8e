/*
 * Empty Binder subclass that also implements IInterface, adding no members.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public class ServiceBinder extends Binder implements IInterface {
}
