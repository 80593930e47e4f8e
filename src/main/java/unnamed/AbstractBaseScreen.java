/*
 * Abstract screen base that passes null to its BaseScreen constructor and exposes DEFAULT_VALUE,
 * set to 0 in a static block.
 */
package unnamed;

public abstract class AbstractBaseScreen extends BaseScreen implements RemoteMessenger {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractBaseScreen() {
        super(null);
    }
}
