/*
 * Wraps another Function0 and returns its result cast to ViewModelOwner, so a wrapped value of
 * another type fails here with ClassCastException.
 */
package unnamed;

public final class ViewModelOwnerProvider extends LambdaImpl implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelOwner) this.provider.invoke();
    }
}
