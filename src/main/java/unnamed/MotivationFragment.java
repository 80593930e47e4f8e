/*
 * Shows the motivation screen. Its binding is built through MotivationBindingInflater, and its
 * view model comes from the host activity's store using the injected factory. Because the store
 * belongs to the activity, the view model is shared with other users of that activity's store that
 * ask for the same class. Once the view exists, both buttons get click listeners and the title
 * text is filled in. Every resume reports the screen as shown through the view model.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class MotivationFragment
  extends SimpleViewModelFragment<MotivationViewModel, FragmentMotivationV1Binding>
{

  public static final int INITIAL_STATE;
  public static final int NO_VALUE = 0;
  public final ViewModelFactory viewModelFactory;

  static {
    INITIAL_STATE = 0;
  }

  public MotivationFragment(ViewModelFactory viewModelFactory) {
    super();
    Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public final Lazy<MotivationViewModel> viewModelLazy() {
    // Returns the constructor-supplied factory whenever the lazy needs one, so creation uses it
    // instead of a default factory.
    final class FactoryProducer extends Lambda implements Function0 {
      FactoryProducer() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return MotivationFragment.this.viewModelFactory;
      }
    }
    FactoryProducer factoryProducer = new FactoryProducer();
    // The store and creation extras come from the activity, and the factory comes from this
    // fragment. The view model is created only on the lazy's first access.
    return FragmentViewModelLazyKt.createViewModelLazy(this,
                                   Reflection.getOrCreateKotlinClass(MotivationViewModel.class),
                                   new ActivityViewModelStoreProvider(this),
                                   new ActivityCreationExtrasProvider(this),
                                   factoryProducer);
  }

  @Override
  public final void onResume() {
    super.onResume();
    MotivationViewModel viewModel = this.viewModel;
    // Throws NullPointerException if viewModel is still unset when the fragment resumes.
    Intrinsics.checkNotNull(viewModel);
    ((MotivationViewModel) viewModel).trackShown();
  }

  @Override
  public final void onViewCreated(final View view,
                            final Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    FragmentMotivationV1Binding binding = getBinding();
    binding.motivationCreateAccButton.setOnClickListener(new FragmentClickListener(this, 6));
    binding.motivationContinueButton.setOnClickListener(new FragmentActionClickListener(this, 5));
    // The platform name string is substituted into the title format resource, and it is read
    // through requireContext, which throws if the fragment is detached.
    getBinding().motivationTitle.setText(
        getString(com.alvatra.bot.R.string.unlock_benefits_title,
                                  requireContext().getString(com.alvatra.bot.R.string.platform_name)));
  }

  @Override
  public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentMotivationV1Binding> getBindingInflater() {
    // The same stateless singleton is returned on every call.
    return MotivationBindingInflater.INSTANCE;
  }
}
