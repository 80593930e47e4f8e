/*
 * Reads the JVM's available processor count once, at class initialization.
 */
package unnamed;

public final class CpuCount {

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
