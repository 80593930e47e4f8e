/*
 * Contract for building a ResponseAdapter from a return type and the suspend flag.
 */
package unnamed;

public interface CallAdapterFactory<R> {

	ResponseAdapter<R> createCallAdapter(TypeInfo returnType, boolean isSuspendReturn);
}
