/*
 * Final subclass of BaseService that adds no members or overrides.
 */
package unnamed;

public final class DefaultImplementation extends BaseService {
}
