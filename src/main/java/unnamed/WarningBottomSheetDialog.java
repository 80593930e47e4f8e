/*
 * Bottom sheet that shows the settings in a WarningDialogParams (amount, duration, strategy,
 * indicator, title and image) and waits for the user's answer. onCreateView inflates the layout
 * and binds every required child view; if one is missing, it throws with that view's resource
 * name. onViewCreated fills the title and rows from params, and it wires the confirm button and
 * the one-click-deals switch to the params callbacks. The confirmed flag links the confirm click
 * to onDismiss, which calls onCancel on every other kind of close.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Priority;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvatra.bot.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class WarningBottomSheetDialog extends BottomSheetDialogFragment {
   /**
    * Holds both the displayed values and the onConfirm, onCancel and onOneClickDealsChanged
    * callbacks that the sheet invokes.
    */
   public final WarningDialogParams params;
   /**
    * Assigned in onCreateView and read in onViewCreated; it stays null until a view has been
    * created.
    */
   public BetWarningViewBinding binding;
   public static final int NO_ID = 0;

   public WarningBottomSheetDialog(WarningDialogParams params) {
      super();
      Intrinsics.checkNotNullParameter(params, "params");
      this.params = params;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 2 is DialogFragment.STYLE_NO_FRAME, so the dialog gets no default frame and uses the
      // custom bottom-sheet theme. The style is set in onCreate because it has to be set before
      // the dialog is created.
      setStyle(2, R.style.CustomBottomSheetDialogTheme);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment machinery adds the returned view to the
      // container itself.
      View view = inflater.inflate(R.layout.bet_warning_view, container, false);
      // id always holds the view looked up last, so a missing one can be reported by name.
      int id = R.id.amount_view;
      // The required children are looked up one after another, and each lookup runs only if the
      // one before it found its view. The first null ends the chain and falls through to the throw
      // at the end.
      View amountView = ViewBindings.findChildViewById(view, R.id.amount_view);
      if (amountView != null) {
         WarningRowBinding amountBinding = WarningRowBinding.bind(amountView);
         id = R.id.bet_warning_values_container;
         MaterialCardView valuesContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.bet_warning_values_container);
         if (valuesContainer != null) {
            id = R.id.confirm_button;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.confirm_button);
            if (confirmButton != null) {
               id = R.id.indicator_view;
               View indicatorView = ViewBindings.findChildViewById(view, R.id.indicator_view);
               if (indicatorView != null) {
                  WarningRowBinding indicatorBinding = WarningRowBinding.bind(indicatorView);
                  id = R.id.one_click_deals_view;
                  View oneClickDealsView = ViewBindings.findChildViewById(view, R.id.one_click_deals_view);
                  if (oneClickDealsView != null) {
                     WarningSwitchBinding oneClickDealsBinding = WarningSwitchBinding.bind(oneClickDealsView);
                     id = R.id.one_click_deals_view_container;
                     MaterialCardView oneClickDealsContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.one_click_deals_view_container);
                     if (oneClickDealsContainer != null) {
                        id = R.id.strategy_view;
                        View strategyView = ViewBindings.findChildViewById(view, R.id.strategy_view);
                        if (strategyView != null) {
                           WarningRowBinding strategyBinding = WarningRowBinding.bind(strategyView);
                           id = R.id.time_view;
                           View timeView = ViewBindings.findChildViewById(view, R.id.time_view);
                           if (timeView != null) {
                              WarningRowBinding timeBinding = WarningRowBinding.bind(timeView);
                              id = R.id.title_image;
                              ImageView titleImage = (ImageView) ViewBindings.findChildViewById(view, R.id.title_image);
                              if (titleImage != null) {
                                 id = R.id.title_text;
                                 TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                 if (titleText != null) {
                                    // Only when all ten children exist is the binding stored and
                                    // its root, the inflated ConstraintLayout, returned.
                                    ConstraintLayout root = (this.binding = new BetWarningViewBinding((ConstraintLayout) view,
                                          amountBinding, valuesContainer, confirmButton, indicatorBinding, oneClickDealsBinding,
                                          oneClickDealsContainer, strategyBinding, timeBinding, titleImage, titleText)).getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // For example, if strategy_view is absent, id was last set to R.id.strategy_view, so the
      // message names that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Both locals read the same field. The null check throws here if onCreateView did not store
      // a binding.
      BetWarningViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      BetWarningViewBinding titleBinding = this.binding;
      Intrinsics.checkNotNull(titleBinding);
      WarningDialogParams params = this.params;
      // imageRes takes priority over imageUrl; if neither is set, the image view keeps what the
      // layout gives it.
      if (params.imageRes != null) {
         ImageView titleImage = titleBinding.titleImage;
         Intrinsics.checkNotNullExpressionValue(titleImage, "titleImage");
         ImageLoader.loadResourceWithPriority(titleImage, this.params.imageRes, Priority.NORMAL);
      } else if (params.imageUrl != null) {
         ImageView titleImage = titleBinding.titleImage;
         Intrinsics.checkNotNullExpressionValue(titleImage, "titleImage");
         ImageLoader.loadUrl(titleImage, this.params.imageUrl);
      }
      WarningDialogParams currentParams = this.params;
      Integer titleRes = currentParams.titleRes;
      // A title resource takes priority over the prefix-and-highlight pair, and the title turns
      // green when the image is the confirmed-bet drawable. If neither title form is set, the text
      // view keeps its layout text.
      if (titleRes != null) {
         titleBinding.titleText.setText(titleRes.intValue());
         Integer imageRes = this.params.imageRes;
         if (imageRes != null && imageRes.intValue() == R.drawable.ic_trading_signals_bet_confirmed) {
            titleBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green));
         }
      } else if (currentParams.titlePrefix != null && currentParams.titleHighlight != null) {
         // Title text followed by a part drawn in the primary color.
         TextView titleText = titleBinding.titleText;
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append(this.params.titlePrefix);
         builder.append(" ");
         int primaryColor = ContextCompat.getColor(requireContext(), R.color.primary);
         ForegroundColorSpan span = new ForegroundColorSpan(primaryColor);
         // start is taken after the prefix and the space, so only the highlight is coloured. For
         // example, prefix "Open" plus a space gives start 5, and a 4-character highlight ends the
         // span at 9.
         int start = builder.length();
         builder.append(this.params.titleHighlight);
         // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the span's start would
         // take the colour, and text inserted at its end would not.
         builder.setSpan(span, start, builder.length(), 17);
         titleText.setText(new SpannedString(builder));
      }
      ((WarningRowBinding) binding.amountView).title.setText(R.string.initial_amount_title);
      ((WarningRowBinding) binding.amountView).value.setText(this.params.amount);
      ((WarningRowBinding) binding.timeView).title.setText(R.string.duration_title);
      // The duration arrives in seconds, and DurationFormatter.formatSeconds turns it into display
      // text using this fragment's context. requireContext throws if the fragment is not attached.
      TextView durationText = ((WarningRowBinding) binding.timeView).value;
      long durationSeconds = this.params.durationSeconds;
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      durationText.setText(DurationFormatter.formatSeconds(durationSeconds, context));
      ((WarningRowBinding) binding.strategyView).title.setText(R.string.strategy_text);
      ((WarningRowBinding) binding.strategyView).value.setText(this.params.strategy.titleTextRes);
      ((WarningRowBinding) binding.indicatorView).title.setText(R.string.indicator_title);
      ((WarningRowBinding) binding.indicatorView).value
            .setText(Intrinsics.areEqual(this.params.indicator.getId(), "summary") ? getString(R.string.current_investment_summary_indicator)
            : this.params.indicator.getName());
      // 8 is View.GONE, so the indicator row's divider is hidden and takes up no layout space.
      View divider = ((WarningRowBinding) binding.indicatorView).divider;
      Intrinsics.checkNotNullExpressionValue(divider, "indicatorView.divider");
      divider.setVisibility(8);
      ((MaterialButton) binding.confirmButton).setOnClickListener(v -> { confirmed = true; this.params.onConfirm.invoke(); dismiss(); });
      ((WarningSwitchBinding) binding.oneClickDealsView).title.setText(R.string.one_click_deals_text);
      ((WarningSwitchBinding) binding.oneClickDealsView).description.setText(R.string.open_deals_without_confirm);
      ((WarningSwitchBinding) binding.oneClickDealsView).toggle.setOnCheckedChangeListener((button, checked) -> { if (this.params.onOneClickDealsChanged != null) this.params.onOneClickDealsChanged.invoke(checked); });
      // getDialog() can return null; in that case no show listener is attached, and
      // BottomSheetShowListener never receives the view.
      Dialog dialog = getDialog();
      if (dialog != null) {
         dialog.setOnShowListener(new BottomSheetShowListener(view));
      }
   }

   /**
    * Set once the confirm button started the robot; a sheet closed any other way cancels the start.
    */
   public boolean confirmed;

   /**
    * The confirm listener sets confirmed before it calls onConfirm and dismiss, so a close started
    * by confirming skips onCancel here. If dismiss ran before the flag was set, this could see
    * false and report a cancel after a confirm. onCancel is called without a null check, so params
    * must always supply it.
    */
   @Override
   public final void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      if (!confirmed) {
         this.params.onCancel.invoke();
      }
   }
}
