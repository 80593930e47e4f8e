/*
 * Parses a space-separated source line to read a priority, and keeps the raw line for toString.
 */
package unnamed;

public final class VersionedSource {

    public final int priority;
    public final String source;

    public VersionedSource(String source) {
        // A limit of 3 keeps everything after the second token together. For example, "a  10 b c"
        // splits to ["a", "10", "b c"], giving priority 10.
        String[] arguments = source.split(" +", 3);

        if (arguments.length < 2) {
            throw new IllegalArgumentException();
        }

        String provider = arguments[0];

        // Throws NumberFormatException if the second token is not an integer.
        priority = Integer.parseInt(arguments[1]);
        String localReference = null;

        if (arguments.length == 3) {
            localReference = arguments[2];
        }

        this.source = source;
    }

    @Override
    public final String toString() {
        return source;
    }

}
