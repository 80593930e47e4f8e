/*
 * Gets a file's base name by splitting its name at the last '.' through substringAtLast. The file
 * must be non-null.
 */
package unnamed;

import java.io.File;

public class FileUtils extends FilePathUtils {
    public static final String getNameWithoutExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return StringsKt.substringAtLast(name, '.', "");
    }
}
