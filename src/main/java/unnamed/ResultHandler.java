/*
 * Callbacks that deliver a load result, or a LoadFailure, to an ImageTarget.
 */
package unnamed;

public interface ResultHandler<R> {
  void deliver(Object result, ImageTarget target);
  boolean handle(LoadFailure failure, ImageTarget target);
}
