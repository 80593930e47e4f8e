/*
 * Function object that inflates the risk management layout and builds a LossLimitBinding from it;
 * RiskManagementFragment uses it as its binding inflater. invoke inflates the layout, attaches it
 * to the parent only when asked, then looks up each required child view by ID in a fixed order.
 * The first lookup that returns null breaks the chain, and the error reports the ID stored last.
 * Four of the views are only checked for presence and are not passed to the binding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class RiskManagementBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * One shared instance. The class declares no fields of its own, so a single object can serve
    * every fragment.
    */
   public static final RiskManagementBindingInflater INSTANCE = new RiskManagementBindingInflater();

   public RiskManagementBindingInflater() {
      // Tells Kotlin's function-reference support about the target: arity 3, owner
      // LossLimitBinding, name inflate and its JVM signature. The work is done in invoke below,
      // not through that method.
      super(3, LossLimitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/RobotFragmentRiskManagementBinding;", 0);
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      // The arguments arrive untyped: the inflater, the parent container and the attach flag.
      // Unboxing a null flag throws NullPointerException.
      LayoutInflater var4 = (LayoutInflater)var1;
      ViewGroup var5 = (ViewGroup)var2;
      boolean var6 = (Boolean)var3;
      // Only the inflater is null-checked. The parent may be null as long as the attach flag is
      // false, because the inflate call accepts a null root.
      Intrinsics.checkNotNullParameter(var4, "p0");
      // attachToRoot is false, so the parent only supplies layout parameters; whether to attach is
      // decided by the flag below.
      View var7 = var4.inflate(com.alvatra.bot.R.layout.robot_fragment_risk_management, var5, false);
      // With the flag true the root is added to the parent explicitly, and a null parent would
      // throw at this point.
      if (var6) {
         var5.addView(var7);
      }

      // var11 is updated before each lookup, so it always holds the ID of the view being checked.
      // Whichever lookup fails, the error names that view.
      int var11 = com.alvatra.bot.R.id.loss_limit_bottom_sub_title;
      TextView var12 = (TextView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_bottom_sub_title);
      if (var12 != null) {
         var11 = com.alvatra.bot.R.id.loss_limit_currency_value;
         TextView var13 = (TextView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_currency_value);
         if (var13 != null) {
            var11 = com.alvatra.bot.R.id.loss_limit_group;
            Group var14 = (Group)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_group);
            if (var14 != null) {
               var11 = com.alvatra.bot.R.id.loss_limit_not_activated_blocking_view;
               View var15 = ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_not_activated_blocking_view);
               if (var15 != null) {
                  var11 = com.alvatra.bot.R.id.loss_limit_sub_title;
                  // This sub title, the maximum profit sub title and the two card separators only
                  // have to exist; the binding does not keep them.
                  if ((TextView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_sub_title) != null) {
                     var11 = com.alvatra.bot.R.id.loss_limit_switch;
                     SwitchMaterial var16 = (SwitchMaterial)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_switch);
                     if (var16 != null) {
                        var11 = com.alvatra.bot.R.id.loss_limit_value;
                        EditText var17 = (EditText)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_value);
                        if (var17 != null) {
                           var11 = com.alvatra.bot.R.id.loss_limit_value_holder;
                           MaterialCardView var18 = (MaterialCardView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.loss_limit_value_holder);
                           if (var18 != null) {
                              var11 = com.alvatra.bot.R.id.maximum_profit_bottom_sub_title;
                              TextView var19 = (TextView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.maximum_profit_bottom_sub_title);
                              if (var19 != null) {
                                 var11 = com.alvatra.bot.R.id.maximum_profit_currency_value;
                                 TextView var20 = (TextView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.maximum_profit_currency_value);
                                 if (var20 != null) {
                                    var11 = com.alvatra.bot.R.id.maximum_profit_sub_title;
                                    if ((TextView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.maximum_profit_sub_title) != null) {
                                       var11 = com.alvatra.bot.R.id.maximum_profit_switch;
                                       SwitchMaterial var21 = (SwitchMaterial)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.maximum_profit_switch);
                                       if (var21 != null) {
                                          var11 = com.alvatra.bot.R.id.maximum_profit_value;
                                          EditText var22 = (EditText)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.maximum_profit_value);
                                          if (var22 != null) {
                                             var11 = com.alvatra.bot.R.id.maximum_profit_value_holder;
                                             MaterialCardView var23 = (MaterialCardView)ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.maximum_profit_value_holder);
                                             if (var23 != null) {
                                                var11 = com.alvatra.bot.R.id.profit_limit_not_activated_blocking_view;
                                                View var24 = ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.profit_limit_not_activated_blocking_view);
                                                if (var24 != null) {
                                                   var11 = com.alvatra.bot.R.id.robot_loss_limit_card_separator;
                                                   if (ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.robot_loss_limit_card_separator) != null) {
                                                      var11 = com.alvatra.bot.R.id.robot_profit_limit_card_separator;
                                                      if (ViewBindings.findChildViewById(var7, com.alvatra.bot.R.id.robot_profit_limit_card_separator) != null) {
                                                         // The root is cast to ConstraintLayout, so the
                                                         // layout's top-level element must be one, or a
                                                         // ClassCastException follows.
                                                         ConstraintLayout var25 = (ConstraintLayout)var7;
                                                         // Passes the root and then the thirteen stored child
                                                         // views in lookup order; that order must match the
                                                         // LossLimitBinding constructor.
                                                         return new LossLimitBinding(var25, var12, var13, var14, var15, var16, var17, var18, var19, var20, var21, var22, var23, var24);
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
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if loss_limit_switch is missing, var11 still holds its ID, and the message ends
      // with that view's full resource name, such as package:id/loss_limit_switch.
      String var26 = var7.getResources().getResourceName(var11);
      throw new NullPointerException("Missing required view with ID: ".concat(var26));
   }
}
