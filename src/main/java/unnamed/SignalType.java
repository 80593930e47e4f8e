package unnamed;

/**
 * Two constants, each holding a one-character code: Indicators has 'A' and Signals has 'B'.
 */
public enum SignalType {
    Indicators('A'),
    Signals('B');

    public final char code;

    SignalType(char code) {
        this.code = code;
    }
}
