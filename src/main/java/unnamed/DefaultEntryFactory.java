package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new SourceSessionValue (a support-chat info entry) on each get().
 */
public final class DefaultEntryFactory implements Factory<SourceSessionValue> {
    @Override
    public final SourceSessionValue get() {
        return new SourceSessionValue();
    }

    public static final class InstanceHolder {
        public static final DefaultEntryFactory INSTANCE = new DefaultEntryFactory();
    }
}
