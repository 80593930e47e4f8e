package unnamed;

import android.os.Build;

import java.util.Locale;

public final class AndroidVersions {
    /**
     * Used for Version compatibility checks
     * @param buildCode - checks build code (like, 'S')
     * @return true if the preview codename is greater than or equal to the code
     */
    public static boolean isPreviewAtLeast(String buildCode) {
        String codename = Build.VERSION.CODENAME;

        // Release builds report "REL", so the codename comparison applies only to preview builds.
        if ("REL".equals(codename)) {
            return false;
        }

        Locale root = Locale.ROOT;
        // This is a case-insensitive lexicographic comparison. For example, codename "t" against
        // "S" gives a positive result, so the method returns true.
        int cmp = codename.toUpperCase(root).compareTo(buildCode.toUpperCase(root));
        if (cmp < 0) {
            return false;
        }
        return true;
    }

    @Deprecated
    public static boolean isAtLeastS() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK 31 or above counts as S. On SDK 30, only a preview whose codename sorts at or after
        // "S" counts.
        if (sdk < 31) {
            if (sdk >= 30) {
                String codename = Build.VERSION.CODENAME;
                if (isPreviewAtLeast(/* buildCode= */"S")) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
