/*
 * Exposes the views of a ChangeLanguageBinding through the ViewHolderViews2 accessors. Each
 * accessor checks its view for null before returning it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderViews implements ViewHolderViews2 {
   public final ChangeLanguageBinding binding;

   public ViewHolderViews(final ChangeLanguageBinding var1) {
      this.binding = var1;
   }

   @Override
   public final ImageView getIcon() {
      ImageView var1 = (ImageView)this.binding.settingsIcon;
      // If the binding field is null, this throws with the given text as its message.
      Intrinsics.checkNotNullExpressionValue(var1, "binding.settingsIcon");
      return var1;
   }

   @Override
   public final TextView getTitle() {
      // The title is taken from the view named settingsValueText. Callers that style the title
      // affect that view.
      TextView var1 = (TextView)this.binding.settingsValueText;
      Intrinsics.checkNotNullExpressionValue(var1, "binding.settingsValueText");
      return var1;
   }

   @Override
   public final TextView getDescription() {
      // The description is taken from the view named settingsTitleText.
      TextView var1 = (TextView)this.binding.settingsTitleText;
      Intrinsics.checkNotNullExpressionValue(var1, "binding.settingsTitleText");
      return var1;
   }
}
