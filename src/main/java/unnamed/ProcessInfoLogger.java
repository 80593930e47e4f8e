/*
 * On class load, formats the current process UID and PID as "UID: [uid]  PID: [pid] " and appends
 * the tag "SplitInstallInfoProvider"; the constructor only reads the context's package name.
 */
package unnamed;

import android.content.Context;

public final class ProcessInfoLogger {
    public ProcessInfoLogger(Context context) {
        context.getPackageName();
    }

    static {
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(myUid);
        sb.append("]  PID: [");
        sb.append(myPid);
        sb.append("] ");
        String valueOf = String.valueOf(sb.toString());
        if ("SplitInstallInfoProvider".length() != 0) {
            valueOf.concat("SplitInstallInfoProvider");
        }
    }
}
