/*
 * Contract for values that write their content into a MessageDigest and must define equals and
 * hashCode; UTF8_CHARSET is shared for encoding text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
