package unnamed;

/**
 * Adds nothing to KotlinObjectBase. Subclasses share this type.
 */
public abstract class AbstractStateHolder extends KotlinObjectBase {
}
