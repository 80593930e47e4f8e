package unnamed;

/**
 * An object stack.
 *
 * @param <T> the type of object to keep track of
 */
public final class ObjectStack<T> {

  public final Object[] elements;
  public int size;

  public ObjectStack() {
    this.elements = new Object[256];
  }

  public boolean push(T element) {

    int top = this.size;

    Object[] elements = this.elements;

    if (top < elements.length) {

      elements[top] = element;

      this.size = top + 1;

      return true;
    }

    return false;
  }

  @SuppressWarnings("unchecked")
  public T pop() {

    int size = this.size;

    if(size > 0) {

      size -= 1;

      Object[] obj = this.elements;

      Object element = obj[size];
      obj[size] = null; // Clear the freed slot.

      this.size = size;

      return (T)element;
    }

    return null;
  }
}
