/*
 * Adapts a provider so its result is returned as a ViewModelOwner.
 */
package unnamed;

public final class OwnerProvider extends LambdaImpl implements Function0 {

    public final Function0 provider;

    public OwnerProvider(Function0 provider) {
        super(0);

        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // A result of another type throws ClassCastException here.
        return (ViewModelOwner) provider.invoke();
    }

}
