/*
 * Singleton f13 subclass built with a kb3 labelled "FallbackBuiltIns", with d(true) applied during
 * construction; r() always returns jb4.a.a.
 */
package unnamed;

public final class FallbackBuiltIns extends f13 {
    public static final FallbackCompanion companion = new FallbackCompanion();
    public static final FallbackBuiltIns INSTANCE = new FallbackBuiltIns();

    public FallbackBuiltIns() {
        super(new kb3("FallbackBuiltIns"));
        d(true);
    }

    @Override
    public final jb4 r() {
        return jb4.a.a;
    }

    public static final class FallbackCompanion {
    }
}
