/*
 * Data binding base for a settings row with an icon, a title, a value text and a footer text. It
 * also holds an AgentViewModel3 that subclasses attach through bindViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;
   public final AppCompatImageView icon;
   public AgentViewModel3 viewModel;
   public final TextView footerText;
   public final TextView valueText;
   public final AppCompatTextView titleText;

   public SettingsItemBinding(final Object var1, final View var2, final AppCompatImageView var3, final TextView var4, final AppCompatTextView var5, final TextView var6) {
      // The third argument, 6, is the number of local observable fields that ViewDataBinding
      // tracks for this binding.
      super(var1, var2, 6);
      this.icon = var3;
      // In the constructor, the second view argument is the value text and the fourth is the
      // footer text.
      this.valueText = var4;
      this.titleText = var5;
      this.footerText = var6;
   }

   public abstract void bindViewModel(final AgentViewModel3 var1);
}
