/*
 * Single-method callback that signals a result without passing any value.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult();
}
