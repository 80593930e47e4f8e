/*
 * RecyclerView holder for a TradingAsset row that keeps its binding and a click callback, and
 * picks a text color from a nullable integer value.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.bot.R;

public class IndicatorViewHolder extends RecyclerView.ViewHolder {

  /**
   * Both ranges are inclusive. Values 80..100 color green and 50..79 color white; null, values
   * below 50 and values above 100 stay textGrey.
   */
  public static final IntRange HIGH_RANGE = new IntRange(80, 100);
  public static final IntRange MID_RANGE = new IntRange(50, 79);

  public final Function1<TradingAsset, Unit> onItemClick;
  public final ListItemViewHolder binding;

  @SuppressWarnings("unchecked")
  public IndicatorViewHolder(
          ListItemViewHolder binding,
          Function1<? super TradingAsset, Unit> onItemClick
  ) {
    // The binding is not null-checked, but a null binding already fails here when its item view is
    // read.
    super(binding.getItemView());

    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");

    this.binding = binding;
    // The cast is valid because a function accepting any supertype of TradingAsset also accepts a
    // TradingAsset.
    this.onItemClick = (Function1<TradingAsset, Unit>) onItemClick;
  }

  public final int resolveTextColor(Context context, Integer value, boolean isSupportedAsset) {
    // Unsupported assets are grey whatever their value.
    if (!isSupportedAsset) {
      return context.getColor(R.color.textGrey);
    }

    int colorRes = R.color.textGrey;
    // For example, 85 gives green, 79 gives white, and 49 or 101 fall through to textGrey.
    if (value != null && HIGH_RANGE.contains(value.intValue())) {
      colorRes = R.color.green;
    } else if (value != null && MID_RANGE.contains(value.intValue())) {
      colorRes = R.color.white;
    }

    return context.getColor(colorRes);
  }
}
