/*
 * Abstract callback base that joins the shared callback base with the result callback and marker
 * interfaces, adding no members.
 */
package unnamed;

public abstract class ResultCallbackBase<T> extends CallbackBase<T> implements CallbackMarker, ResultCallback<T> {
}
