/*
 * Maps consent status codes to their names, and fetches an element from an argument list after
 * handing the command's name, an index and the list to zzh.zzh.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;

public final class ApiUtils {
    public static String consentStatusName(int i) {
        // Example: 2 gives HAVE_ACCOUNT; any code outside 1 to 3, including 0, gives the literal
        // text "null", not a null reference.
        return i != 1 ? i != 2 ? i != 3 ? "null" : "SETUP_ACCOUNT" : "HAVE_ACCOUNT" : "DEFAULT";
    }

    public static Object getArgumentAt(zzbl command, int i, List list, int i2) {
        zzh.zzh(command.name(), i, list);
        return list.get(i2);
    }
}
