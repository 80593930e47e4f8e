/*
 * Declares a single accessor returning an Annotations value for implementers to supply.
 */
package unnamed;

public interface ConfigProvider {

    Annotations getConfig();
}
