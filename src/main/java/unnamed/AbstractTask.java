/*
 * Declares the task contract: subclasses supply start, callback wiring, value and status, while
 * stopping defaults to doing nothing.
 */
package unnamed;

public abstract class AbstractTask extends TaskBase {

    public AbstractTask() {
    }

    public abstract void onStart();

    public abstract void setCallback(TaskCallback<?> callback);

    public void onStop() {}

    public abstract Object getValue();

    public abstract AngleBracketed getStatus();

}
