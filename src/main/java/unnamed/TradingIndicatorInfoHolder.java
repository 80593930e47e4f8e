/*
 * Manages the view binding for a trading indicator info card. createView inflates the layout and
 * keeps the binding, getState returns it, and destroyView drops it. Calls must follow that order,
 * because getState throws once the binding is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class TradingIndicatorInfoHolder implements ViewHolderBinder {

  public TradingIndicatorInfoBinding binding;

  @Override
  public View createView(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // attachToRoot is false, so the parent only supplies layout parameters and the caller attaches
    // the returned card.
    this.binding = TradingIndicatorInfoBinding.bind(
        inflater.inflate(R.layout.trading_indicator_inner_info, parent, false)
    );
    MaterialCardView root = binding.rootView;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public TradingIndicatorInfoBinding getState() {
    TradingIndicatorInfoBinding b = this.binding;
    Intrinsics.checkNotNull(b);
    return b;
  }

  @Override
  public void destroyView() {
    binding = null;
  }
}
