package unnamed;

/**
 * The LocaleComponent the activities share; the first activity to attach sets it.
 */
public final class LocaleComponentHolder {
    public static LocaleComponent component;

    private LocaleComponentHolder() {
    }
}
