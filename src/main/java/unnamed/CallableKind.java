/*
 * Lists four kinds of callable member: a function, a property, and a property's getter and setter.
 */
package unnamed;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER;

    private CallableKind() {
    }
}
