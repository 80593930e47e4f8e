/*
 * Abstract fragment for a web page screen with a toolbar. Subclasses supply the title text, and
 * the binding passed in is kept so the toolbar can be reached. When the view is created, a
 * coroutine in the view lifecycle scope initializes the web view, binds it and loads content, and
 * the toolbar is attached to the host activity and given its title. The toolbar color is reported
 * as the color resource id stored at construction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class SimpleWebViewFragment<VM extends WebViewModel> extends BaseWebViewFragment<VM> {
  /**
   * This is the same binding handed to the superclass, kept here so onViewCreated can reach the
   * toolbar.
   */
  public final WebViewPage bindingProvider2;
  /**
   * Holds a color resource id, not a resolved color value; getToolbarColor returns it unchanged.
   */
  public Integer toolbarColor;

  public abstract String getTitleText();

  public SimpleWebViewFragment(
    final ViewModelFactory viewModelFactory,
    final WebViewPage bindingProvider,
    final ProgressWebChromeClient customWebChromeClient,
    final WebViewErrorClient customWebViewClient,
    final AbstractWebViewConfigurator webViewCustomizer
  ) {
    // Java requires the super call first, so the null checks below run only after the superclass
    // has already received the arguments.
    super(bindingProvider, webViewCustomizer, customWebChromeClient, customWebViewClient);

    Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
    Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
    Intrinsics.checkNotNullParameter(customWebChromeClient, "customWebChromeClient");
    Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
    Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");

    bindingProvider2 = bindingProvider;
    toolbarColor = com.alvatra.bot.R.color.toolbarBackground;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The base implementation runs before any of this class's web view or toolbar setup.
    super.onViewCreated(view, savedInstanceState);
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

    // Sets up and loads the web view once the view lifecycle scope runs the block
    @DebugMetadata(c = "com.common.bot.webpage.view.SimpleWebViewFragment$onViewCreated$1", f = "SimpleWebViewFragment.kt", l = {}, m = "invokeSuspend")
    final class ContentLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
      public ContentLoadBlock(Continuation<? super ContentLoadBlock> completion) {
        super(2, (Continuation) completion);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows here, so the web view steps never run on a
        // failed result.
        ResultKt.throwOnFailure(result);
        // Initialization, binding and loading run in that order within the one block.
        SimpleWebViewFragment.this.initWebView();
        SimpleWebViewFragment.this.bindWebView();
        SimpleWebViewFragment.this.loadContent(false);
        return Unit.INSTANCE;
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh block and runs its body directly with Unit, rather than
        // resuming it through the coroutine machinery.
        ContentLoadBlock block = new ContentLoadBlock((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The coroutine builder calls this to get a new instance bound to the real completion; the
        // value argument is ignored.
        return (Continuation<Unit>) (Continuation) new ContentLoadBlock((Continuation) completion);
      }
    }
    // The instance passed here serves as a factory, because launch obtains the running block
    // through create. The view lifecycle scope cancels the block when the fragment's view is
    // destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentLoadBlock(null));
    Toolbar toolbar = bindingProvider2.getToolbar();
    FragmentActivity activity = this.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // requireActivity throws when the fragment is not attached; onViewCreated runs while it is
    // attached.
    ToolbarHelper.setupWithActivity(toolbar, activity);
    // The title is asked from the subclass each time the view is created.
    bindingProvider2.getToolbar().setTitle(this.getTitleText());
  }

  @Override
  public final Integer getToolbarColor() {
    return this.toolbarColor;
  }
}
