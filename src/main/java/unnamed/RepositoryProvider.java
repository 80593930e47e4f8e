/*
 * Exposes one accessor returning the ValidatingBuilder that serves as the repository.
 */
package unnamed;

public interface RepositoryProvider {
    ValidatingBuilder getRepository();
}
