package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new FragmentDialogFactory (the app's alert dialog builder) on each get(); the graph caches the one it gets.
 */
public final class AlertDialogBuilderFactory implements Factory<FragmentDialogFactory> {
    @Override
    public final FragmentDialogFactory get() {
        return new FragmentDialogFactory();
    }

    public static final class InstanceHolder {
        public static final AlertDialogBuilderFactory INSTANCE = new AlertDialogBuilderFactory();
    }
}
