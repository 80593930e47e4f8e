/*
 * Shared null-returning function cached by ExceptionRecovery for exception classes that have no
 * constructor of a supported shape.
 */
package unnamed;

public final class NoConstructorMarker extends n23 implements c02 {
    public static final NoConstructorMarker INSTANCE = new NoConstructorMarker();

    public NoConstructorMarker() {
        super(1);
    }

    @Override
    public final Object h(Object o) {
        gi5.f((Throwable) o, "it");
        return null;
    }
}
