package unnamed;

/**
 * Makes the rows of the bet durations' list (TimeItemAdapter).
 */
public final class TimeItemBindingProviderFactory {
    public final TimeItemBinding create() {
        return new TimeItemBinding();
    }
}
