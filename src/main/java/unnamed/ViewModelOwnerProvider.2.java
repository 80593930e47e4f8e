/*
 * Zero-argument function that calls the wrapped function each time and returns its result.
 */
package unnamed;

public final class ViewModelOwnerProvider extends LambdaImpl implements Function0 {
  public final Function0 create;

  public ViewModelOwnerProvider(Function0 create) {
    super(0);
    this.create = create;
  }

  @Override
  public final Object invoke() {
    return create.invoke();
  }
}
