package unnamed;

public final class NullResultFunction extends LambdaImpl implements ParamFunction {
  public static final NullResultFunction INSTANCE = new NullResultFunction();

  /**
   * Always returns null but still rejects a null receiver.
   */
  @Override
  public final Object convert(Object receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$this$null");
    return null;
  }

  public NullResultFunction() {
    super(1);
  }
}
