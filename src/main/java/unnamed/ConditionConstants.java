/*
 * Holds one shared AngleBracketed constant, created with the label CONDITION_FALSE.
 */
package unnamed;

public final class ConditionConstants {

    public static final AngleBracketed CONDITION_FALSE = new AngleBracketed("CONDITION_FALSE");
}
