/*
 * Redeclares ResultCallback's onResult to take a ResultValue argument.
 */
package unnamed;

public interface ResultCallback5<T> extends ResultCallback<T> {
    @Override // unnamed.ResultCallback
    void onResult(ResultValue result);
}
