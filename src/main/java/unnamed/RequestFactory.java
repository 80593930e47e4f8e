/*
 * Single-method factory that creates a Request from a name, an Encoding and a Mapper.
 */
package unnamed;

public interface RequestFactory {
    Request create(String name, Encoding encoding, Mapper mapper);
}
