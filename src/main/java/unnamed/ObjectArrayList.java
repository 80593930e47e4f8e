/*
 * Array-backed list with random access, used as a protobuf list. Elements live in array[0..size).
 * A full array is replaced by a larger one, and every structural change or set increments
 * modCount. Every mutator calls ensureIsMutable first; the static block sets isMutable to false on
 * the shared EMPTY_LIST.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends AbstractProtobufList<E> implements RandomAccess {

    public static final ObjectArrayList<Object> EMPTY_LIST =
            new ObjectArrayList<>(new Object[0], 0);

    static {
        EMPTY_LIST.isMutable = false;
    }

    /**
     * Slots from size up to array.length are spare capacity, not elements.
     */
    public E[] array;
    public int size;

    public ObjectArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public ProtobufUtil.ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off live elements, so it is refused. For example, size 5
        // with capacity 8 gives an 8-slot copy holding the same 5 elements.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }

        Object[] newArray = Arrays.copyOf(array, capacity);
        return new ObjectArrayList<>(newArray, size);
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();

        if (size == array.length) {
            // With size 4 this gives 4*3/2+1 = 7 slots. The +1 lets the empty zero-length array
            // grow to 1.
            array = Arrays.copyOf(array, ((size * 3) / 2) + 1);
        }

        array[size++] = element;
        modCount++;
        return true;
    }

    public void ensureIndexInRange(int index) {
        // Valid indices run from 0 to size-1, so a spare slot past size counts as out of range.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public String makeOutOfBoundsExceptionMessage(int index) {
        return StringBuilders.of("Index:", index, ", Size:").append(size).toString();
    }

    @Override
    public E get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();

        ensureIndexInRange(index);
        E value = array[index];
        // Shifts the tail left by one slot; for example, size 5 and index 1 moves 3 elements.
        // Removing the last element needs no copy.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        ensureIndexInRange(index);
        E toReturn = array[index];
        array[index] = element;
        modCount++;
        return toReturn;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();

        // Unlike get and set, index == size is allowed here and means appending at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // When the array is full, a larger array is built and the old elements are copied on
            // either side of the gap at index, in one pass.
            E[] newArray = (E[]) new Object[IntMath.mulDivAdd(size, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = element;
        size++;
        modCount++;
    }
}
