/*
 * Orders files by the first prefixLength characters of their names only, so names that differ
 * later compare as equal.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FilePrefixComparator implements Comparator {
    public static final FilePrefixComparator INSTANCE = new FilePrefixComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Charset charset = PrefixConfig.charset;
        String name = file.getName();
        int i = PrefixConfig.prefixLength;
        // A name shorter than prefixLength makes substring throw StringIndexOutOfBoundsException.
        return name.substring(0, i).compareTo(file2.getName().substring(0, i));
    }
}
