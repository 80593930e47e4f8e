/*
 * Holds one InflateCodec, created when the class loads and shared by every caller.
 */
package unnamed;

public final class SharedInstances {
    public static final InflateCodec sharedInstance = new InflateCodec();
}
