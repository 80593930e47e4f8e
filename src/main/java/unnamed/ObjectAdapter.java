/*
 * A shared singleton adapter typed for plain Object values.
 */
package unnamed;

public final class ObjectAdapter extends TypedAdapter<Object> {
    public static final ObjectAdapter INSTANCE = new ObjectAdapter();
}
