/*
 * Click listener that serves two kinds of view, chosen by variant: variant 0 runs a controller's
 * action-button flow, and variant 1 passes a quiz item to a callback. Each constructor sets
 * variant, target and block together. onClick switches on variant and casts target and block back
 * to the types that the matching constructor stored.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1<?, ?> block;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ButtonController controller = (ButtonController) this.target;
                Function1 onClick = (Function1) this.block;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(onClick, "$block");
                // When progress is requested, both buttons are disabled and the action label is
                // cleared before the progress view is shown. A progress view that was never set
                // throws here.
                if (controller.getParams().showProgressOnAction) {
                    controller.getParams().getActionButton().setEnabled(false);
                    controller.getParams().getActionButton().setText("");
                    controller.getParams().getSecondaryButton().setEnabled(false);
                    View progressView = controller.getParams().progressOnActionBtn;
                    if (progressView != null) {
                        progressView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressOnActionBtn");
                        throw null;
                    }
                }
                // The dialog is dismissed at once only when no progress is shown; with progress
                // on, it stays open with its progress view.
                if (controller.getParams().dismissOnAction && !controller.getParams().showProgressOnAction) {
                    controller.dismiss();
                }
                // Both the scope and the context must already be set on the params, or the null
                // checks throw. The block then runs in a coroutine launched after the UI changes
                // above.
                CoroutineScope coroutineScope = controller.getParams().coroutineScope;
                Intrinsics.checkNotNull(coroutineScope);
                CoroutineContext coroutineContext = controller.getParams().coroutineContext;
                Intrinsics.checkNotNull(coroutineContext);
                BuildersKt.launch(coroutineScope, coroutineContext, 0, new ActionClickTask(onClick, controller, null), 2);
                return;
            // Any variant other than 0 is handled as the quiz click.
            default:
                Function1 onQuizClick = (Function1) this.block;
                QuizItem quizItem = (QuizItem) this.target;
                int type = QuizViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(onQuizClick, "$onClick");
                Intrinsics.checkNotNullParameter(quizItem, "$quizItem");
                onQuizClick.invoke(quizItem);
                return;
        }
    }

    /**
     * Variant 0: target is the controller, and block is the action launched in a coroutine.
     */
    public ActionClickListener(ButtonController controller, Function1 block) {
        this.variant = 0;
        this.target = controller;
        this.block = block;
    }

    /**
     * Variant 1: target is the quiz item, and block is the callback that receives it.
     */
    public ActionClickListener(Function1 onClick, QuizItem quizItem) {
        this.variant = 1;
        this.target = quizItem;
        this.block = onClick;
    }
}
