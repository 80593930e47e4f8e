/*
 * One-argument callback that passes its stored key and a new MediaResult.Error to
 * manager.results.d, then returns po6.a.
 */
package unnamed;

public final class ManagerCallback extends n23 implements c02 {
    public final ResultManager manager;
    public final String key;

    @Override
    public final Object h(Object obj) {
        gi5.f((String) obj, "it");
        this.manager.results.d(this.key, new MediaResult.Error(null, 1, null));
        return po6.a;
    }

    public ManagerCallback(ResultManager manager, String str) {
        super(1);
        this.manager = manager;
        this.key = str;
    }
}
