/*
 * Shared source info with no backing value whose item is always the idle screen state.
 */
package unnamed;

public final class NoFilter extends SourceInfo {
    public static final NoFilter INSTANCE = new NoFilter();

    public NoFilter() {
        super(null);
    }

    @Override
    public final ScreenState2 getItem() {
        return ScreenState2.Idle.INSTANCE;
    }
}
