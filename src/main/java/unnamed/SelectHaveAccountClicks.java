package unnamed;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The two buttons of SelectHaveAccountFragment (the branches of the shared click handlers that
 * serve it: kind 2 of ClickHandler2 is the register button, kind 1 of ViewClickHandler the sign-in
 * button). Either way the screen is marked as passed, in the background.
 */
public final class SelectHaveAccountClicks implements View.OnClickListener {
    public final SelectHaveAccountFragment fragment;
    public final int kind;

    public SelectHaveAccountClicks(SelectHaveAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SelectHaveAccountViewModel viewModel = this.fragment.viewModel;
        Intrinsics.checkNotNull(viewModel);
        if (this.kind == 2) {
            viewModel.getListener().onSelected();
        } else {
            viewModel.getTracker().trackClick();
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetScreenPassedCoroutine(viewModel));
    }
}
