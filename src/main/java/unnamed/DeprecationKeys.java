/*
 * Holds five annotation argument names as Name constants, each created once when the class loads.
 */
package unnamed;

public final class DeprecationKeys {

    public static final Name MESSAGE_KEY = Name.identifier("message");
    public static final Name REPLACE_WITH_KEY = Name.identifier("replaceWith");
    public static final Name LEVEL_KEY = Name.identifier("level");
    public static final Name EXPRESSION_KEY = Name.identifier("expression");
    public static final Name IMPORTS_KEY = Name.identifier("imports");
}
