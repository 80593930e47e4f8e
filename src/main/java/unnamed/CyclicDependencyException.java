package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Exception indicating that a cycle has been detected in a dependency graph.
 */
public final class CyclicDependencyException extends BaseException {
  public final List<DependencyNode<?>> dependencies;

  public CyclicDependencyException(List<DependencyNode<?>> dependencies) {
    // The message lists the nodes in list order; the list itself is kept by reference.
    super("Dependency cycle detected: " + Arrays.toString(dependencies.toArray()));
    this.dependencies = dependencies;
  }
}
