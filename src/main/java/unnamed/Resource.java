/*
 * Wraps a value of type Z together with its class and size.
 */
package unnamed;

public interface Resource<Z> {

    void recycle();

    int getSize();

    Class<Z> getResourceClass();

    Z get();

}
