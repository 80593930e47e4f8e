/*
 * Each run of this coroutine-style step attaches an AmountTextWatcher to the amount field of the
 * options binding, so that later edits reach the fragment's view model. The step holds the binding
 * and the fragment. create copies both into a new instance tied to the given continuation. invoke
 * builds a fresh instance and runs its body at once.
 */
package unnamed;

import android.widget.TextView;

@DebugMetadata(c = "com.common.feature.robot.api.robot.options.RobotOptionsPart$initTextListeners$1$3", f = "RobotOptionsPart.kt", l = {}, m = "invokeSuspend")
public final class AmountTextBinding extends IndexedLambda implements BinaryFunction {
    public final RobotOptionsPart binding;
    public final TradingOptionsFragment viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ConcurrencyUtils.throwOnFailure(obj);
        TextView textView = this.binding.amountValueEditText;
        Checks.checkExpression(textView, "amountValueEditText");
        RobotOptionsPart optionsBinding = this.binding;
        TradingOptionsFragment fragment = this.viewModel;
        // Each run adds one more watcher and keeps any added earlier, so running this step twice
        // sends every edit twice.
        textView.addTextChangedListener(new AmountTextWatcher(optionsBinding, fragment));
        return Unit.INSTANCE;
    }

    public AmountTextBinding(RobotOptionsPart binding, TradingOptionsFragment viewModel, StatefulView<? super AmountTextBinding> continuation) {
        // Arity 2 matches invoke, which takes two arguments: the second is the continuation.
        super(2, (StatefulView) continuation);
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public final StatefulView<Unit> create(Object obj, StatefulView<?> continuation) {
        // Only the two captured references move to the copy. The old instance's continuation is
        // not carried over.
        return (StatefulView<Unit>) (StatefulView) new AmountTextBinding(this.binding, this.viewModel, (StatefulView) continuation);
    }

    // Runs the body once on a fresh instance; the result is always Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new instance gets obj2 as its continuation. obj is ignored, and the body receives
        // Unit as its input.
        AmountTextBinding task = new AmountTextBinding(this.binding, this.viewModel, (StatefulView) obj2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
