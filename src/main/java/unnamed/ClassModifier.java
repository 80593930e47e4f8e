/*
 * Four class modifiers, each with a fixed integer code from 0 to 3 that getValue returns.
 */
package unnamed;

public enum ClassModifier implements Constants.ValueProvider {

    FINAL(0),

    OPEN(1),

    ABSTRACT(2),

    SEALED(3);

    public final int value;

    ClassModifier(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
