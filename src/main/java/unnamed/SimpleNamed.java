/*
 * Base class that stores, once at construction, what c() returns for the Kotlin class of the
 * concrete subclass. A null result throws via throwNpe, so name is never null.
 */
package unnamed;

public abstract class SimpleNamed {
    public final String name;

    public String getName() {
        return this.name;
    }

    public SimpleNamed() {
        String className = Reflection.getOrCreateKotlinClass(this.getClass()).c();
        if (className == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.name = className;
        }
    }
}
