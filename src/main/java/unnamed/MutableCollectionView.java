/*
 * Element channel that is also a coroutine scope and can hand out a read-only ElementChannel view
 * of itself through asReadOnly.
 */
package unnamed;

public interface MutableCollectionView<E>
		extends CoroutineScope, ElementChannel<E>
{

	public abstract ElementChannel<E> asReadOnly();
}
