package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps objects for reuse so frequent jobs do not allocate (MPAndroidChart's ObjectPool). When the
 * pool is empty, replenishPercentage of its capacity is made new from the template.
 */
public final class ObjectPool<T extends ObjectPool.Poolable> {
    private final int capacity;
    private final T template;
    private final List<T> objects = new ArrayList<>();
    public float replenishPercentage = 1f;

    private ObjectPool(int capacity, T template) {
        this.capacity = capacity;
        this.template = template;
    }

    public static <T extends Poolable> ObjectPool<T> create(int capacity, T template) {
        return new ObjectPool<>(capacity, template);
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (objects.isEmpty()) {
            int count = Math.max(1, (int) (capacity * replenishPercentage));
            for (int i = 0; i < count; i++) {
                objects.add((T) template.instantiate());
            }
        }
        return objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(T object) {
        if (objects.size() < capacity) {
            objects.add(object);
        }
    }

    /**
     * An object the pool can hold; instantiate makes a fresh one like it.
     */
    public abstract static class Poolable {
        public abstract Poolable instantiate();
    }
}
