/*
 * Maps long keys to values using two parallel arrays sorted by key, so lookups binary-search the
 * first size slots. Removing an entry only puts the DELETED marker in its slot and sets garbage;
 * gc() later packs live entries to the front. Index-based access and count() compact first, while
 * get() and delete() skip that step and treat marked slots as absent. put() appends when the key
 * exceeds the last key and otherwise uses the sorted insert.
 */
package unnamed;

public final class LongSparseArray<E> implements Cloneable {
   // marks a removed slot until gc() compacts the arrays
   public static final Object DELETED = new Object();
   /**
    * True when at least one slot below size may hold DELETED; gc() and clear() reset it.
    */
   public boolean garbage;
   public long[] keys;
   public int size;
   public Object[] values;

   public LongSparseArray() {
      this(10);
   }

   public LongSparseArray(int capacity) {
      this.garbage = false;
      // Zero capacity uses the shared empty arrays, and the first put then grows them.
      if (capacity == 0) {
         this.keys = ArrayUtils.EMPTY_LONGS;
         this.values = ArrayUtils.EMPTY_OBJECTS;
      } else {
         capacity = ArrayUtils.idealLongArraySize(capacity);
         this.keys = new long[capacity];
         this.values = new Object[capacity];
      }

   }

   /**
    * This is a two-index compaction. With keys 1,2,3 and 2 deleted, entry 3 moves from index 2 to
    * index 1 and size drops from 3 to 2. Relative order is kept, so the keys stay sorted.
    */
   public final void gc() {
      int count = this.size;
      int newIndex = 0;
      long[] keys = this.keys;
      Object[] values = this.values;

      for (int index = 0; index < count; ++index) {
         Object value = values[index];
         if (value != DELETED) {
            if (index != newIndex) {
               keys[newIndex] = keys[index];
               values[newIndex] = value;
               values[index] = null;
            }

            ++newIndex;
         }
      }

      this.garbage = false;
      this.size = newIndex;
   }

   public final void insert(long key, E value) {
      // binarySearch returns the found index, or the complement of the insertion point when the
      // key is absent, which the ~index below reverses.
      int index = ArrayUtils.binarySearch(this.keys, this.size, key);
      if (index >= 0) {
         this.values[index] = value;
      } else {
         index = ~index;
         int currentSize = this.size;
         // An absent key whose insertion point holds a DELETED slot reuses that slot; its
         // neighbours are still in order, so nothing needs to shift.
         if (index < currentSize && this.values[index] == DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
         } else {
            int insertIndex = index;
            // Compaction happens only when the arrays are full. After gc() the positions change,
            // so the insertion point is searched again.
            if (this.garbage) {
               insertIndex = index;
               if (currentSize >= this.keys.length) {
                  this.gc();
                  insertIndex = ~ArrayUtils.binarySearch(this.keys, this.size, key);
               }
            }

            currentSize = this.size;
            if (currentSize >= this.keys.length) {
               currentSize += 1;
               currentSize = ArrayUtils.idealLongArraySize(currentSize);
               long[] newKeys = new long[currentSize];
               Object[] newValues = new Object[currentSize];
               index = this.keys.length;
               System.arraycopy(this.keys, 0, newKeys, 0, index);
               index = this.values.length;
               System.arraycopy(this.values, 0, newValues, 0, index);
               this.keys = newKeys;
               this.values = newValues;
            }

            index = this.size;
            // Shifts the entries from the insertion point one slot to the right to open a gap;
            // when insertIndex equals size nothing moves.
            if (index - insertIndex != 0) {
               long[] keyArray = this.keys;
               System.arraycopy(keyArray, insertIndex, keyArray, insertIndex + 1, index - insertIndex);
               Object[] valueArray = this.values;
               System.arraycopy(valueArray, insertIndex, valueArray, insertIndex + 1, this.size - insertIndex);
            }

            this.keys[insertIndex] = key;
            this.values[insertIndex] = value;
            ++this.size;
         }
      }
   }

   @Override
   public final LongSparseArray<E> clone() {
      LongSparseArray copy;
      try {
         copy = (LongSparseArray)super.clone();
         copy.keys = (long[])this.keys.clone();
         copy.values = (Object[])this.values.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }

      return copy;
   }

   public final int count() {
      if (this.garbage) {
         this.gc();
      }

      return this.size;
   }

   /**
    * This only marks the slot, and the key stays in keys, so a later insert of the same key
    * overwrites it in place. An absent or already deleted key changes nothing.
    */
   public final void delete(long key) {
      int index = ArrayUtils.binarySearch(this.keys, this.size, key);
      if (index >= 0) {
         if (this.values[index] != DELETED) {
            this.values[index] = DELETED;
            this.garbage = true;
         }
      }

   }

   public final boolean containsKey(long key) {
      if (this.garbage) {
         this.gc();
      }

      return ArrayUtils.binarySearch(this.keys, this.size, key) >= 0;
   }

   public final void clear() {
      int count = this.size;
      Object[] values = this.values;

      for(int index = 0; index < count; ++index) {
         values[index] = null;
      }

      this.size = 0;
      this.garbage = false;
   }

   /**
    * Works without compacting: a key whose slot holds DELETED is treated as missing.
    */
   public final E get(long key, E valueIfKeyNotFound) {
      int index = ArrayUtils.binarySearch(this.keys, this.size, key);
      return index >= 0 && this.values[index] != DELETED ? (E)this.values[index] : valueIfKeyNotFound;
   }

   public final boolean isEmpty() {
      return this.count() == 0;
   }

   /**
    * Any pending gc() runs first, so the index is a position among live entries, from 0 to count()
    * - 1.
    */
   public final long keyAt(int index) {
      if (this.garbage) {
         this.gc();
      }

      return this.keys[index];
   }

   public final void put(long key, E value) {
      int currentSize = this.size;
      // Keys not greater than the last stored key go through the sorted insert; a larger key, or
      // any key on an empty map, is appended.
      if (currentSize != 0 && key <= this.keys[currentSize - 1]) {
         this.insert(key, value);
      } else {
         // When deleted slots exist, compacting before growing may free room for the append.
         if (this.garbage && currentSize >= this.keys.length) {
            this.gc();
         }

         currentSize = this.size;
         if (currentSize >= this.keys.length) {
            currentSize = ArrayUtils.idealLongArraySize(currentSize + 1);
            long[] newKeys = new long[currentSize];
            Object[] newValues = new Object[currentSize];
            int length = this.keys.length;
            System.arraycopy(this.keys, 0, newKeys, 0, length);
            length = this.values.length;
            System.arraycopy(this.values, 0, newValues, 0, length);
            this.keys = newKeys;
            this.values = newValues;
         }

         currentSize = this.size;
         this.keys[currentSize] = key;
         this.values[currentSize] = value;
         this.size = currentSize + 1;
      }

   }

   public final E valueAt(int index) {
      if (this.garbage) {
         this.gc();
      }

      return (E)this.values[index];
   }

   @Override
   public final String toString() {
      if (this.count() <= 0) {
         return "{}";
      }

      StringBuilder builder = new StringBuilder(this.size * 28);
      builder.append('{');
      for (int index = 0; index < this.size; ++index) {
         if (index > 0) {
            builder.append(", ");
         }

         builder.append(this.keyAt(index));
         builder.append('=');
         E value = this.valueAt(index);
         // A map that holds itself prints "(this Map)" instead of recursing without end.
         if (value != this) {
            builder.append(value);
         } else {
            builder.append("(this Map)");
         }
      }

      return builder.append('}').toString();
   }
}
