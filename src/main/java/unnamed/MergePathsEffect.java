/*
 * Stores a name, mode and enabled flag. a() returns a vm3 wrapping this effect when the drawable's
 * s flag is set; otherwise it reports a message through hc3.b and returns null.
 */
package unnamed;

public final class MergePathsEffect implements vq0 {
    public final boolean isEnabled;
    public final String name;
    public final int mode;

    public MergePathsEffect(String name, int mode, boolean isEnabled) {
        this.name = name;
        this.mode = mode;
        this.isEnabled = isEnabled;
    }

    @Override
    public final oq0 a(gf3 drawable, du layer) {
        if (drawable.s) {
            return new vm3(this);
        }
        hc3.b("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MergePaths{mode=");
        sb.append(so.b(this.mode));
        sb.append('}');
        return sb.toString();
    }
}
