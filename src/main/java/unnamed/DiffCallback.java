/*
 * Two-part comparison of an old and a new item: same identity, and same contents.
 */
package unnamed;

public interface DiffCallback<T> {
    boolean areItemsTheSame(T oldItem, T newItem);

    boolean areContentsTheSame(T oldItem, T newItem);
}
