/*
 * Shared null-returning function cached by ExceptionRecovery for exception classes whose
 * instance-field count differs from Throwable's.
 */
package unnamed;

public final class NoCandidateMarker extends n23 implements c02 {
    public static final NoCandidateMarker INSTANCE = new NoCandidateMarker();

    public NoCandidateMarker() {
        super(1);
    }

    @Override
    public final Object h(Object o) {
        gi5.f((Throwable) o, "it");
        return null;
    }
}
