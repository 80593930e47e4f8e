/*
 * Interface with one method returning a TaskRequest. T does not appear in that method.
 */
package unnamed;

public interface TaskProvider<T> {
	TaskRequest getRequest();
}
