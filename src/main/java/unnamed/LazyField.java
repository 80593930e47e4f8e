/*
 * LazyField holds a LiteMessage and sends equals, hashCode and toString through getLazyValue, so
 * all three act on the held message and not on the wrapper. LazyIterator wraps an iterator over
 * map entries and swaps each entry whose value is a LazyField for a LazyEntry over that same
 * entry. LazyEntry.getValue hands back the held message. setValue writes a new message into the
 * existing LazyField and sets its modified flag.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

// Lazily resolved message value; map entries and iterators unwrap it on access.
public final class LazyField extends LazyFieldBase {

    /**
     * Reads value without a lock first. It locks on this object and checks a second time only when
     * value is null, so at most one thread at a time runs the inner block.
     */
    public final LiteMessage getLazyValue() {
        // Don't need to hold a lock
        if (value == null) {
            synchronized (this) {
                // Check again.
                if (value == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        value = null;
                    } catch (IOException unused) {

                    }
                }
            }
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        LiteMessage lazyValue = getLazyValue();
        // Compares obj with the held message, and never with another wrapper's message. A null
        // value makes equals, hashCode and toString throw NullPointerException.
        return lazyValue.equals(obj);
    }

    @Override
    public final int hashCode() {
        LiteMessage lazyValue = getLazyValue();
        return lazyValue.hashCode();
    }

    @Override
    public final String toString() {
        LiteMessage lazyValue = getLazyValue();
        return lazyValue.toString();
    }

    /**
     * hasNext and remove pass straight to the wrapped iterator. Only next changes what the caller
     * sees.
     */
    public static final class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
        public Iterator<Map.Entry<K, Object>> delegate;

        public LazyIterator(Iterator<Map.Entry<K, Object>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = delegate.next();
            // Entries with any other value, including null, are returned as they are.
            if (entry.getValue() instanceof LazyField) {
                // The raw cast is needed because the check was on the value, not on the entry's
                // declared type.
                return new LazyEntry<K>((Map.Entry) entry);
            }
            return entry;
        }

        @Override
        public void remove() {
            delegate.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        private LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField field = entry.getValue();
            // A null field gives null. Otherwise the result is the held message, not the
            // LazyField.
            if (field == null) {
                return null;
            }
            return field.getLazyValue();
        }

        @Override
        public Object setValue(Object value) {
            // Any value that is not a LiteMessage, including null, is rejected before anything
            // changes.
            if (!(value instanceof LiteMessage)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, "
                        + "and the value of MessageSet must be an instance of MessageLite");
            }
            // The LazyField already in the map is changed in place, so the map keeps the same
            // wrapper object. The previous raw value is read directly from the field, without
            // going through getLazyValue.
            LazyFieldBase field = entry.getValue();
            LiteMessage newValue = (LiteMessage) value;
            LiteMessage previous = field.value;
            field.value = newValue;
            field.modified = true;
            return previous;
        }
    }
}
