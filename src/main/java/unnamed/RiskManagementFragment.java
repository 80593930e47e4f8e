/*
 * Fragment for the risk management screen, with a maximum profit field and a loss limit field,
 * each with a switch. onViewReady wires the screen once the binding exists. It sets the loss limit
 * group's visibility, installs input filters, and starts a RiskManagementCollectors collector for
 * each view model flow against the view lifecycle at STARTED. It also attaches click, switch,
 * editor and focus listeners that forward to the view model. The static helpers move an EditText
 * between a tappable display state and a focused editing state with the keyboard shown, and set a
 * switch's enabled look.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class RiskManagementFragment extends LoadingFragment<RobotRiskManagementViewModel, LossLimitBinding> {
   public static final int DEFAULT_FLAG = 0;
   public final ViewModelFactory viewModelFactory;
   public final RiskManagementBindingInflater bindingInflater;

   public RiskManagementFragment(final ViewModelFactory var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "viewModelFactory");
      this.viewModelFactory = var1;
      // All fragments share the one inflater instance.
      this.bindingInflater = RiskManagementBindingInflater.INSTANCE;
   }

   /**
    * Returns a field to display mode: focus is dropped and it stays clickable, so a tap reaches
    * its click listener instead of starting editing.
    */
   public static final void clearAndDisableFocus(RiskManagementFragment var0, EditText var1) {
      Objects.requireNonNull(var0);
      var1.clearFocus();
      var1.setClickable(true);
      var1.setFocusable(false);
      var1.setFocusableInTouchMode(false);
   }

   /**
    * Puts a field into editing mode: it stops taking clicks and becomes focusable. The keyboard is
    * requested only if requestFocus succeeds.
    */
   public static final void enableAndShowKeyboard(RiskManagementFragment var0, EditText var1) {
      Objects.requireNonNull(var0);
      var1.setClickable(false);
      var1.setFocusable(true);
      var1.setFocusableInTouchMode(true);
      if (var1.requestFocus()) {
         Context var2 = var0.requireContext();
         Intrinsics.checkNotNullExpressionValue(var2, "requireContext()");
         // ContextCompat.getSystemService returns null when the service cannot be found, which
         // leads to the IllegalStateException below.
         Object var3 = androidx.core.content.ContextCompat.getSystemService(var2, InputMethodManager.class);
         // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request that the system may decline.
         if (var3 != null) {
            ((InputMethodManager)var3).showSoftInput(var1, 1);
         } else {
            throw new IllegalStateException("The class is not a supported system service.".toString());
         }
      }
   }

   /**
    * A disabled switch is dimmed to 40% opacity and stops taking clicks and focus. An enabled
    * switch returns to full opacity.
    */
   public static final void setSwitchEnabledState(RiskManagementFragment var0, SwitchMaterial var1, boolean var2) {
      Objects.requireNonNull(var0);
      var1.setEnabled(var2);
      var1.setEnabled(var2);
      var1.setAlpha(var2 ? 1.0F : 0.4F);
      var1.setClickable(var2);
      var1.setFocusable(var2);
   }

   @Override
   public final void onViewReady() {
      Group var1 = ((LossLimitBinding)this.getBinding()).lossLimitGroup;
      Intrinsics.checkNotNullExpressionValue(var1, "binding.lossLimitGroup");
      RobotRiskManagementViewModel var3 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var3);
      // Visibility 0 is VISIBLE and 8 is GONE, so when hideLossLimit is set the group takes no
      // space in the layout.
      var1.setVisibility(!var3.hideLossLimit ? 0 : 8);
      LossLimitBinding var2 = (LossLimitBinding)this.getBinding();
      // Android applies these filters in array order to each edit of the maximum profit field.
      var2.maximumProfitValue.setFilters(new InputFilter[] {new NumericInputFilter(), new MaxValueInputFilter(0L, 3)});
      RobotRiskManagementViewModel var5 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var5);
      Flow var4 = var5.filtersFlow;
      // This same state is passed to every collector launch below, each paired with the view
      // lifecycle owner.
      Lifecycle.State var6 = Lifecycle.State.STARTED;
      // getViewLifecycleOwner throws when the fragment has no view, so this method must run only
      // after the view exists.
      LifecycleOwner var7 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var7, "viewLifecycleOwner");
      RiskManagementCollectors.launchFilters(var7, var6, var4, var2);
      var2 = (LossLimitBinding)this.getBinding();
      // The field and its card call the same view model handler, so a tap anywhere on the card has
      // the same effect.
      var2.maximumProfitValue.setOnClickListener(view -> ((RobotRiskManagementViewModel) this.viewModel).onMaxProfitClick());
      var2.maximumProfitValueHolder.setOnClickListener(view -> ((RobotRiskManagementViewModel) this.viewModel).onMaxProfitClick());
      var2.lossLimitValue.setOnClickListener(view -> ((RobotRiskManagementViewModel) this.viewModel).onLossLimitClick());
      var2.lossLimitValueHolder.setOnClickListener(view -> ((RobotRiskManagementViewModel) this.viewModel).onLossLimitClick());
      // Taps on the blocking views, which cover limits that are not active, go to separate view
      // model handlers.
      var2.profitLimitNotActivatedBlockingView.setOnClickListener(view -> ((RobotRiskManagementViewModel) this.viewModel).showProfitLimitBlockedDialog());
      var2.lossLimitNotActivatedBlockingView.setOnClickListener(view -> ((RobotRiskManagementViewModel) this.viewModel).onLossLimitBlockedClick());
      LossLimitBinding var10 = (LossLimitBinding)this.getBinding();
      RobotRiskManagementViewModel var9 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var9);
      Flow var11 = var9.managementFlow;
      LifecycleOwner var12 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner");
      // Each flow gets its own launch. The helpers take their arguments in different orders, so
      // check each signature when editing.
      RiskManagementCollectors.launchMaxProfitSwitch(var12, var6, var11, this, var10);
      var9 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var9);
      var11 = var9.settingsFlow;
      var12 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner");
      RiskManagementCollectors.launchStopAmount(var12, var6, var11, var10, this);
      var9 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var9);
      var11 = var9.riskFlow;
      var12 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner");
      RiskManagementCollectors.launchMaxProfitField(var12, var6, var11, var10, this);
      var9 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var9);
      var11 = var9.limitFlow;
      var12 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner");
      RiskManagementCollectors.launchLossLimitSwitch(var12, var6, var11, this, var10);
      var9 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var9);
      var11 = var9.maxProfitFlow;
      var12 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner");
      RiskManagementCollectors.launchLossRoom(var12, var6, var11, var10, this);
      var9 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var9);
      var11 = var9.profitFlow;
      var12 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner");
      RiskManagementCollectors.launchLossLimitField(var12, var6, var11, var10, this);
      var9 = (RobotRiskManagementViewModel)this.viewModel;
      Intrinsics.checkNotNull(var9);
      Flow var13 = var9.riskEvents;
      var12 = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner");
      RiskManagementCollectors.launchFieldFocus(var12, var6, var13, this, var10);
      var2 = (LossLimitBinding)this.getBinding();
      // The maximum profit switch sends its new checked state straight to the view model; the loss
      // limit switch uses a separate CheckedChangeHandler.
      var2.maximumProfitSwitch.setOnCheckedChangeListener((button, checked) -> ((RobotRiskManagementViewModel) this.viewModel).onMaxProfitSwitchChanged(checked));
      var2.lossLimitSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this));
      var2 = (LossLimitBinding)this.getBinding();
      // Returning false leaves the action unconsumed, so the platform's default handling for it
      // still runs.
      var2.maximumProfitValue.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> { onEditorAction(event, actionId); return false; });
      var2.maximumProfitValue.setOnFocusChangeListener(new MaximumProfitFocusListener(var2, this));
      RiskManagementCollectors.launchMaxProfitTextEdits(this, var2);
      var2.lossLimitValue.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> { onEditorAction(event, actionId); return false; });
      var2.lossLimitValue.setOnFocusChangeListener(new FocusListener(var2, this));
      RiskManagementCollectors.launchLossLimitTextEdits(this, var2);
   }

   /**
    * Either condition alone is enough, and a null event is allowed. Example: action 6 with a null
    * event calls onRiskDone; action 0 with a null event does nothing; an Enter key event triggers
    * whatever the action ID is.
    */
   public final void onEditorAction(final KeyEvent var1, final int var2) {
      // Enter key, IME action done (6) or next (5)
      if (var1 != null && var1.getKeyCode() == 66 || var2 == 6 || var2 == 5) {
         RobotRiskManagementViewModel var6 = (RobotRiskManagementViewModel)this.viewModel;
         Intrinsics.checkNotNull(var6);
         RiskManagementCollectors.onRiskDone(var6);
      }
   }

   @Override
   public final Lazy<RobotRiskManagementViewModel> viewModelLazy() {
      // Supplies the factory injected in the constructor, which decides how the view model is
      // created.
      final class ViewModelFactoryProvider extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            return RiskManagementFragment.this.viewModelFactory;
         }

         public ViewModelFactoryProvider() {
            super(0);
         }
      }
      ViewModelFactoryProvider var1 = new ViewModelFactoryProvider();
      FragmentOwnerProvider var2 = new FragmentOwnerProvider(this);
      // The store owner is this fragment, resolved through a lazy with mode NONE, which uses no
      // locking. Both suppliers below share this one lazy, so the first access must come from a
      // single thread.
      Lazy vsO = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(var2));
      // Produces a lazy view model of type RobotRiskManagementViewModel, using this fragment's
      // store, its creation extras and the injected factory.
      return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RobotRiskManagementViewModel.class), new ViewModelStoreSupplier(vsO), new ViewModelCreationExtrasSupplier(vsO), var1);
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, LossLimitBinding> getBindingInflater() {
      return this.bindingInflater;
   }
}
