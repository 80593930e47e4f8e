package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Web view fragment whose toolbar is attached to the activity and titled by getTitleText.
 */
public abstract class SimpleWebViewFragment<VM extends SimpleWebViewModel> extends BaseWebViewFragment<VM> {
  public final WebViewPage bindingProvider2;
  public Integer toolbarColor;

  public abstract String getTitleText();

  public SimpleWebViewFragment(
    final ViewModelFactory viewModelFactory,
    final WebViewPage bindingProvider,
    final CustomWebChromeClient customWebChromeClient,
    final CustomWebViewClient customWebViewClient,
    final WebViewCustomizer webViewCustomizer
  ) {
    // The super constructor gets the arguments before the null checks below run.
    super(bindingProvider, webViewCustomizer, customWebChromeClient, customWebViewClient);

    Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
    Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
    Intrinsics.checkNotNullParameter(customWebChromeClient, "customWebChromeClient");
    Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
    Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");

    bindingProvider2 = bindingProvider;
    // Holds a colour resource id, not a resolved colour; getToolbarColor returns this id.
    toolbarColor = com.alvatra.bot.R.color.toolbarBackground;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    LifecycleHost viewLifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

    // Sets up and loads the web view once the view lifecycle scope runs the block
    @DebugMetadata(c = "com.common.bot.webpage.view.SimpleWebViewFragment$onViewCreated$1", f = "SimpleWebViewFragment.kt", l = {}, m = "invokeSuspend")
    final class ContentLoadBlock extends SuspendLambda implements BinaryFunction {
      public ContentLoadBlock(Continuation<? super ContentLoadBlock> completion) {
        super(2, (Continuation) completion);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the web view is touched.
        ConcurrencyUtils.throwOnFailure(result);
        SimpleWebViewFragment.this.setupWebView();
        // Mask 1 leaves the boolean at its default, so the false passed here is not used.
        BaseWebViewFragment.bindWebView$default(SimpleWebViewFragment.this, false, 1, null);
        // Content is loaded only after the web view has been set up and bound.
        SimpleWebViewFragment.this.loadContent();
        return Unit.INSTANCE;
      }

      @Override
      public final Object apply(Object scope, Object completion) {
        // Runs the block at once on a new instance and returns Unit without suspending.
        ContentLoadBlock block = new ContentLoadBlock((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ContentLoadBlock((Continuation) completion);
      }
    }
    // Uses the view's lifecycle scope, so the block is tied to the view rather than the fragment.
    LifecycleScopes.getLifecycleScope(viewLifecycleOwner).launch(new ContentLoadBlock(null));
    Toolbar toolbar = bindingProvider2.getToolbar();
    HostActivity activity = this.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    UiExtensions.setupWithActivity(toolbar, activity);
    // The title is set after the toolbar has been attached to the activity.
    bindingProvider2.getToolbar().setTitle(this.getTitleText());
  }

  @Override
  public final Integer getToolbarColor() {
    return this.toolbarColor;
  }
}
