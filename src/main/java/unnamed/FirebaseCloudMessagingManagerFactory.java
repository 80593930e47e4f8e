package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new FirebaseCloudMessagingManager on each get(); the graph caches the one it gets.
 */
public final class FirebaseCloudMessagingManagerFactory implements Factory<FirebaseCloudMessagingManager> {
    @Override
    public final FirebaseCloudMessagingManager get() {
        return new FirebaseCloudMessagingManager();
    }

    public static final class InstanceHolder {
        public static final FirebaseCloudMessagingManagerFactory INSTANCE = new FirebaseCloudMessagingManagerFactory();
    }
}
