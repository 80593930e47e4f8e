/*
 * Reports completion without data, or failure with an integer code and a message.
 */
package unnamed;

public interface ResultCallback4 {
    void onDone();

    void onError(int code, String message);
}
