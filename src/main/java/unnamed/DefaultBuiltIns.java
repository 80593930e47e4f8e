package unnamed;

public final class DefaultBuiltIns extends KotlinBuiltIns {

    public static final Companion Companion = new Companion();
    public static final DefaultBuiltIns defaultInstance = new DefaultBuiltIns();

    public DefaultBuiltIns() {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        createBuiltInsModule(false);
    }

    public static final class Companion {
    }
}
