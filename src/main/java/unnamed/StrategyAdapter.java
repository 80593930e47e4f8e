/*
 * ListAdapter that shows TradingStrategyUi items as rows inflated from one layout. A shared diff
 * callback treats two items as the same row when their titleTextRes match, and rebinds that row
 * only when the items are not equal. Each ViewHolder copies the adapter's showDetailsEnabled flag
 * when it is created. Each bind wires row and details clicks to the two callbacks with the bound
 * item, sets visibility for the arrow, radio button and details views, then hands the rest of the
 * binding to UiHelpers.bindStrategyInfo.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.bot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StrategyAdapter extends ListAdapter {
    /**
     * One callback instance is created once, when the class loads, and every adapter passes it to
     * ListAdapter.
     */
    public static final DiffUtil.ItemCallback diffCallback;
    public final Function1<TradingStrategyUi, Unit> onItemClick;
    public final Function1<TradingStrategyUi, Unit> onShowDetailsClick;
    public final boolean showDetailsEnabled;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RobotTradingStrategySelectionInfoBinding binding;
        /**
         * Set from showDetailsEnabled when the holder is created; that field is final, so every
         * holder from one adapter has the same value.
         */
        public final boolean showDetails;
        public static final int VIEW_TYPE;

        static {
            int i = 0;
            VIEW_TYPE = i;
        }

        public ViewHolder(RobotTradingStrategySelectionInfoBinding robotTradingStrategySelectionInfoBinding, boolean z) {
            super(robotTradingStrategySelectionInfoBinding.root);
            this.binding = robotTradingStrategySelectionInfoBinding;
            this.showDetails = z;
        }
    }

    static {
        diffCallback = new DiffUtil.ItemCallback() {
            @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
            public final boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Decides whether a row that matched by title needs rebinding, using
                // TradingStrategyUi equality.
                return Intrinsics.areEqual((TradingStrategyUi) oldItem, (TradingStrategyUi) newItem);
            }

            @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
            public final boolean areItemsTheSame(Object oldItem, Object newItem) {
                TradingStrategyUi oldStrategy = (TradingStrategyUi) oldItem;
                TradingStrategyUi newStrategy = (TradingStrategyUi) newItem;
                // Two strategies with the same titleTextRes count as one row even when other
                // fields differ; the content check then decides whether to rebind.
                return oldStrategy.titleTextRes == newStrategy.titleTextRes;
            }
        };
    }

    public StrategyAdapter(boolean showDetailsEnabled, Function1<? super TradingStrategyUi, Unit> onItemClick, Function1<? super TradingStrategyUi, Unit> onShowDetailsClick) {
        // ListAdapter uses this callback to diff each submitted list against the current one.
        super(diffCallback);
        this.showDetailsEnabled = showDetailsEnabled;
        this.onItemClick = (Function1<TradingStrategyUi, Unit>) onItemClick;
        this.onShowDetailsClick = (Function1<TradingStrategyUi, Unit>) onShowDetailsClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TradingStrategyUi item = (TradingStrategyUi) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Function1<TradingStrategyUi, Unit> onItemClick = this.onItemClick;
        Function1<TradingStrategyUi, Unit> onShowDetailsClick = this.onShowDetailsClick;
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onShowDetailsClick, "onShowDetailsClick");
        View root = holder.binding.root;
        // New listeners are made on every bind because holders are recycled; each listener
        // captures the item at this position, so a click reports the item shown now and not one
        // bound earlier.
        root.setOnClickListener(new ClickDelegate(onItemClick, item, 0));
        holder.binding.strategySelectionShowDetailsFrame.setOnClickListener(new ClickDelegate(onShowDetailsClick, item, 0));
        View arrowNextButton = holder.binding.strategySelectionArrowNextButton;
        Intrinsics.checkNotNullExpressionValue(arrowNextButton, "binding.strategySelectionArrowNextButton");
        // Every row hides the arrow and shows the radio button, whatever its item.
        arrowNextButton.setVisibility(View.GONE);
        View radioButton = holder.binding.strategySelectionRadioButton;
        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.strategySelectionRadioButton");
        radioButton.setVisibility(View.VISIBLE);
        View showDetails = holder.binding.strategySelectionShowDetails;
        Intrinsics.checkNotNullExpressionValue(showDetails, "binding.strategySelectionShowDetails");
        // The details label and its frame both follow the holder flag; the two ternaries give the
        // same result, visible only when showDetails is true.
        showDetails.setVisibility(holder.showDetails ? View.VISIBLE : View.GONE);
        View showDetailsFrame = holder.binding.strategySelectionShowDetailsFrame;
        Intrinsics.checkNotNullExpressionValue(showDetailsFrame, "binding.strategySelectionShowDetailsFrame");
        showDetailsFrame.setVisibility(!holder.showDetails ? View.GONE : View.VISIBLE);
        // Called after the visibility settings, so anything else about the row comes from the item
        // through this helper.
        UiHelpers.bindStrategyInfo(holder.binding, item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so its layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trading_strategy_inner_info, parent, false);
        return new ViewHolder(RobotTradingStrategySelectionInfoBinding.bind(v), this.showDetailsEnabled);
    }
}
