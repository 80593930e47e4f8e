package unnamed;

public interface TypedFlow<T> extends DataFlow<T> {

}
