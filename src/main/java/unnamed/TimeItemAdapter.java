/*
 * RecyclerView list adapter for PayoutInfo rows. onCreateViewHolder creates a binding from the
 * factory and wraps it in a TimeItemViewHolder. That holder receives the click callback and the
 * compact flag current at that moment. onBindViewHolder fills the title, checkbox, subtitle and
 * icon from the item at the given position. DiffUtil takes row identity from the time and content
 * changes from full equality. updateItems hands a new list to submitList.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimeItemAdapter extends ListAdapter<PayoutInfo, RecyclerView.ViewHolder> {
   public static final DiffUtil.ItemCallback<PayoutInfo> ITEM_CALLBACK;
   public final Function1<PayoutInfo, Unit> onItemClick;
   public final TimeItemBindingProviderFactory bindingProviderFactory;
   /**
    * Plain mutable flag: holders already created keep the value they were given, while each bind
    * reads the current one.
    */
   public boolean useCompactLayout;
   public final TimeItemResourcesProvider resourcesProvider;

   static {
      // The contents check compares whole items; the items check compares only the time.
      ITEM_CALLBACK = new DiffUtil.ItemCallback<PayoutInfo>() {
         @Override
         public final boolean areContentsTheSame(PayoutInfo var1, PayoutInfo var2) {
            return Intrinsics.areEqual((PayoutInfo)var1, (PayoutInfo)var2);
         }

         @Override
         public final boolean areItemsTheSame(PayoutInfo var1, PayoutInfo var2) {
            PayoutInfo var3 = (PayoutInfo)var1;
            PayoutInfo var4 = (PayoutInfo)var2;
            return TimeItems.sameTime(var3, var4);
         }
      };
   }

   public TimeItemAdapter(TimeItemBindingProviderFactory var1, TimeItemResourcesProvider var2, Function1<? super PayoutInfo, ?> var3) {
      super(ITEM_CALLBACK);
      Intrinsics.checkNotNullParameter(var1, "timeItemBindingProviderFactory");
      Intrinsics.checkNotNullParameter(var2, "timeItemResourcesProvider");
      this.bindingProviderFactory = var1;
      this.resourcesProvider = var2;
      this.onItemClick = (Function1<PayoutInfo, Unit>)var3;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder var1, int var2) {
      TimeItemViewHolder var3 = (TimeItemViewHolder)var1;
      Object var4 = this.getItem(var2);
      Intrinsics.checkNotNullExpressionValue(var4, "getItem(position)");
      PayoutInfo var5 = (PayoutInfo)var4;
      TimeItemBinding var7 = var3.binding;
      // The bound item is stored on the holder before any view is filled.
      var3.item = var5;
      // The title shows the item's time in seconds formatted as minutes.
      long var8 = TimeItems.seconds(var5);
      Context var6 = var7.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(var6, "container.context");
      String var15 = MiscUtils2.formatMinutes(var8, var6);
      var7.getTitle().setText(var15);
      // A selected row is disabled, with a bold title (style 1) and a checked box; an unselected
      // row is enabled, with normal weight and an unchecked box.
      boolean var11 = var5.getSelected();
      boolean var10 = var11 ^ true;
      var7.getRoot().setEnabled(var10);
      var7.refresh();
      var7.getTitle().setTypeface(null, var11 ? 1 : 0);
      var7.getCheckBox().setChecked(var11);
      // Compact mode comes from the adapter's current useCompactLayout on every bind.
      if (!this.useCompactLayout) {
         TextView var16 = var7.getSubtitle();
         if (var16 != null) {
            var16.setText(TimeItems.labelRes(var5));
         }
      }

      // Locked only takes effect outside compact mode: a locked item shown in compact layout gets
      // no tint and stays clickable.
      boolean var12 = var5.getLocked() && !this.useCompactLayout;

      if (var12) {
         // Locked rows get the provider's active color as a tint; every other row has any earlier
         // tint cleared, which matters because holders are reused.
         var7.getIcon().setColorFilter(var3.resourcesProvider.getActiveColor());
      } else {
         var7.getIcon().clearColorFilter();
      }

      TextView var13 = var7.getTitle();
      // Locked rows get a disabled title and a root that ignores clicks; all other rows are set
      // back to enabled and clickable.
      boolean var14 = var12 ^ true;
      var13.setEnabled(var14);
      var7.getRoot().setClickable(var14);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup var1, int var2) {
      Intrinsics.checkNotNullParameter(var1, "parent");
      // Each holder gets a fresh binding from the factory, inflated with a LayoutInflater built
      // from the parent's context.
      TimeItemBinding var3 = this.bindingProviderFactory.create();
      LayoutInflater var4 = LayoutInflater.from(var1.getContext());
      Intrinsics.checkNotNullExpressionValue(var4, "from(parent.context)");
      var3.inflate(var4, var1);
      // The compact flag is captured here, at creation time, besides being read again on each
      // bind.
      return new TimeItemViewHolder(var3, this.resourcesProvider, this.onItemClick, this.useCompactLayout);
   }

   /** Shows items, updating only the rows that changed. */
   public final void updateItems(java.util.List<PayoutInfo> items) {
      // submitList compares the new list with the current one using ITEM_CALLBACK before applying
      // the changes.
      submitList(items);
   }
}
