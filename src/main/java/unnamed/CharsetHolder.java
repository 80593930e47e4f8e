/*
 * Abstract text codec base that shares a US-ASCII charset; class loading also looks up UTF-8
 * without keeping the result.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetHolder implements TextCodec {
    public static final Charset ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }
}
