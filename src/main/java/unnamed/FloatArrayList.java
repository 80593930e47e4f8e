/*
 * Growable list of primitive floats behind the boxed List interface, stored in an array data whose
 * first size slots hold the elements. Mutators call a() before touching data and most of them bump
 * modCount. Boxed add, get, set and remove unwrap or wrap Float at the boundary, while appendFloat
 * appends without boxing. Equality and hashing compare raw float bits, so equals and hashCode
 * agree element by element.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtobufList implements RandomAccess, PrimitiveNonBoxingCollection {
    
    static {
        new FloatArrayList(new float[0], 0).g = false;
    }
    
    public float[] data;
    
    public int size;
    
    public FloatArrayList() {
        this(new float[10], 0);
    }
    
    /**
     * The array is used as given, and size must not exceed its length.
     */
    public FloatArrayList(float[] data, int size) {
        this.data = data;
        this.size = size;
    }
    
    @Override
    public void add(int index, Object element) {
        float floatValue = (Float) element;
        a();
        // index may equal size, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // Example with room left: data [a, b, c], add x at 1 shifts b and c right and writes x,
        // giving [a, x, b, c].
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Grow the array
            int length = IntMath.mulDivAdd(size, 3, 2, 1);
            // Growing copies in two pieces with a one-slot gap at index, so no separate shift is
            // needed.
            float[] newData = new float[length];
            
            // Copy the first part directly
            System.arraycopy(data, 0, newData, 0, index);
            
            // Copy the rest shifted over by one to make room
            System.arraycopy(data, index, newData, index + 1, size - index);
            data = newData;
        }
        data[index] = floatValue;
        size++;
        modCount++;
    }
    
    @Override
    public boolean addAll(Collection collection) {
        a();
        
        Charset charset = ProtobufUtil.UTF8;
        Objects.requireNonNull(collection);
        
        // Other collections go element by element through the superclass; only another
        // FloatArrayList takes the bulk-copy path.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        
        FloatArrayList list = (FloatArrayList) collection;
        int otherSize = list.size;
        // An empty source changes nothing and returns false, leaving modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        
        // Tested as MAX_VALUE - size to avoid int overflow in size + otherSize.
        int n = Integer.MAX_VALUE - size;
        if (n < otherSize) {
            // Overflow
            throw new OutOfMemoryError();
        }
        
        int newSize = size + otherSize;
        // Grows to exactly newSize with no spare capacity.
        if (newSize > data.length) {
            data = Arrays.copyOf(data, newSize);
        }
        
        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }
    
    /**
     * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
     */
    public void appendFloat(float element) {
        a();
        
        // Grows only when full. Unlike add(int, Object) this path leaves modCount unchanged.
        if (size == data.length) {
            // Grow the array
            int length = IntMath.mulDivAdd(size, 3, 2, 1);
            float[] newData = new float[length];
            
            System.arraycopy(data, 0, newData, 0, size);
            data = newData;
        }
        
        data[size++] = element;
    }
    
    public void checkIndex(int index) {
        // Valid indices run from 0 to size - 1; slots past size in data are not elements.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }
    
    public String outOfBoundsMessage(int index) {
        StringBuilder format =
                StringFormat2.of("Index:", index, ", Size:");
        format.append(size);
        return format.toString();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Non-FloatArrayList lists are compared by the superclass's equals.
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (size != other.size) {
            return false;
        }
        
        final float[] arr = other.data;
        for (int i = 0; i < size; i++) {
            float f1a = data[i];
            float f1b = arr[i];
            // Comparing bits makes NaN equal NaN and 0.0f differ from -0.0f.
            if (Float.floatToIntBits(f1a) != Float.floatToIntBits(f1b)) {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public Object get(int index) {
        checkIndex(index);
        return data[index];
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Example: [1.0f] hashes to 31 * 1 + 1065353216 = 1065353247.
            result = (31 * result) + Float.floatToIntBits(data[i]);
        }
        return result;
    }
    
    @Override
    public boolean remove(Object o) {
        a();
        for (int i = 0; i < size; i++) {
            // data[i] is boxed to Float, so only a Float with the same bits matches; a Double
            // never does. Only the first match is removed, and a null argument throws
            // NullPointerException once the list is non-empty.
            if (o.equals(data[i])) {
                System.arraycopy(data, i + 1, data, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        a();
        // Only order is checked here; an index past size makes System.arraycopy throw. Example:
        // size 5, range [1, 3) moves elements 3 and 4 to slots 1 and 2, leaving size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }
    
    @Override
    public Object set(int index, Object element) {
        float floatValue = (Float) element;
        // Replacing an element is not a structural change, so modCount stays the same.
        a();
        checkIndex(index);
        float value = data[index];
        data[index] = floatValue;
        return value;
    }
    
    @Override
    public int size() {
        return size;
    }
    
    @Override
    public Object remove(int index) {
        a();
        checkIndex(index);
        float value = data[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }
    
    @Override
    public boolean add(Object element) {
        appendFloat((Float) element);
        return true;
    }
    
    @Override
    public ProtobufUtil.ProtobufList mutableCopyWithCapacity(int capacity) {
        // capacity must be at least size; the copy is zero-padded to capacity and keeps the same
        // size.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        
        return new FloatArrayList(Arrays.copyOf(data, capacity), size);
    }
}
