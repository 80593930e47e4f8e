package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;

public final class MaximumProfitFocusListener implements View.OnFocusChangeListener {
   public final LossLimitBinding binding;
   public final RiskManagementFragment owner;

   public MaximumProfitFocusListener(LossLimitBinding binding, RiskManagementFragment owner) {
      this.binding = binding;
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      LossLimitBinding binding = this.binding;
      RiskManagementFragment owner = this.owner;
      Intrinsics.checkNotNullParameter(binding, "$this_with");
      Intrinsics.checkNotNullParameter(owner, "this$0");
      if (!hasFocus) {
         boolean isEmpty;
         CharSequence text = binding.maximumProfitValue.getText();
         Intrinsics.checkNotNullExpressionValue(text, "maximumProfitValue.text");
         if (text.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         // An empty field, or one whose text is only '0's (such as "0" or "00"), is reset to "1".
         if (!isEmpty) {
            Editable editable = binding.maximumProfitValue.getText();
            Intrinsics.checkNotNullExpressionValue(editable, "maximumProfitValue.text");
            if (editable.toString().matches("0+")) {
               binding.maximumProfitValue.setText("1");
            }
         } else {
            binding.maximumProfitValue.setText("1");
         }

         // viewModel must be set and must be a RobotRiskManagementViewModel, or this fails. The
         // value sent is the field's text, after any reset above.
         StateInViewModel viewModel = owner.viewModel;
         Intrinsics.checkNotNull(viewModel);
         RobotRiskManagementViewModel riskViewModel = (RobotRiskManagementViewModel) viewModel;
         riskViewModel
            .onMaxProfitTextEdit(binding.maximumProfitValue.getText().toString());
      }
   }
}
