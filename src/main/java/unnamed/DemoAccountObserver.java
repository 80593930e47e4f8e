/*
 * Consumer that takes an AccountModel and forwards it, together with the binding's
 * demoAccountCard, to the fragment's updateDemoAccount.
 */
package unnamed;

public final class DemoAccountObserver implements ValueConsumer {
    public final AccountFragment viewModel;
    public final FragmentBinding binding;

    public DemoAccountObserver(AccountFragment viewModel, FragmentBinding binding) {
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void accept(Object o) {
        AccountFragment this$0 = viewModel;
        FragmentBinding this_initFlowCollectors = binding;
        // Any value of another type makes this cast throw ClassCastException.
        AccountModel it = (AccountModel) o;
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(this_initFlowCollectors, "$this_initFlowCollectors");
        DemoAccountCard demoAccountCard = this_initFlowCollectors.demoAccountCard;
        Intrinsics.e(demoAccountCard, "demoAccountCard");
        Intrinsics.e(it, "it");
        // The card comes from the binding captured at construction, so this always updates that
        // binding's view.
        this$0.updateDemoAccount(demoAccountCard, it);
    }
}
