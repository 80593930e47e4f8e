package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p;
import androidx.recyclerview.widget.v;

public final class TimeItemAdapter extends v {
   public static final p.e ITEM_CALLBACK;
   public final c02<PayoutInfo, po6> onItemClick;
   public final TimeItemBindingProviderFactory bindingProviderFactory;
   public boolean useCompactLayout;
   public final TimeItemResourcesProvider resourcesProvider;

   static {
      // Item check a compares whole items; check b compares only the time.
      ITEM_CALLBACK = new p.e() {
         @Override
         public final boolean a(Object var1, Object var2) {
            return gi5.a((PayoutInfo)var1, (PayoutInfo)var2);
         }

         @Override
         public final boolean b(Object var1, Object var2) {
            PayoutInfo var3 = (PayoutInfo)var1;
            PayoutInfo var4 = (PayoutInfo)var2;
            return af1.k(var3.time, var4.time);
         }
      };
   }

   public TimeItemAdapter(TimeItemBindingProviderFactory var1, TimeItemResourcesProvider var2, c02<? super PayoutInfo, po6> var3) {
      gi5.f(var1, "timeItemBindingProviderFactory");
      gi5.f(var2, "timeItemResourcesProvider");
      super(ITEM_CALLBACK);
      this.bindingProviderFactory = var1;
      this.resourcesProvider = var2;
      this.onItemClick = (c02<PayoutInfo, po6>)var3;
   }

   @Override
   public final void h(RecyclerView.a0 var1, int var2) {
      TimeItemViewHolder var3 = (TimeItemViewHolder)var1;
      Object var4 = this.q(var2);
      gi5.e(var4, "getItem(position)");
      PayoutInfo var5 = (PayoutInfo)var4;
      TimeItemBinding var7 = var3.binding;
      var3.item = var5;
      // The title shows the item's time converted by af1.n and formatted as minutes.
      long var8 = af1.n(var5.time);
      Context var6 = var7.getRoot().getContext();
      gi5.e(var6, "container.context");
      String var15 = MiscUtils2.formatMinutes(var8, var6);
      var7.getTitle().setText(var15);
      boolean var11 = var5.selected;
      // A selected row is disabled, bold (style 1) and checked.
      boolean var10 = var11 ^ true;
      var7.getRoot().setEnabled(var10);
      var7.refresh();
      var7.getTitle().setTypeface(null, var11 ? 1 : 0);
      var7.getCheckBox().setChecked(var11);
      // Compact mode comes from the holder and is fixed when the holder is created. Toggling
      // useCompactLayout affects only holders made afterwards.
      if (!var3.useCompactLayout) {
         TextView var16 = var7.getSubtitle();
         if (var16 != null) {
            var16.setText(var5.label);
         }
      }

      // Each branch resets what the other sets, since recycled holders keep view state from their
      // previous item.
      boolean var12 = var5.available && !var3.useCompactLayout;

      if (var12) {
         var7.getIcon().setColorFilter(var3.resourcesProvider.getActiveColor());
      } else {
         var7.getIcon().clearColorFilter();
      }

      TextView var13 = var7.getTitle();
      // A highlighted row gets a disabled title and a root that is not clickable.
      boolean var14 = var12 ^ true;
      var13.setEnabled(var14);
      var7.getRoot().setClickable(var14);
   }

   @Override
   public final RecyclerView.a0 j(ViewGroup var1, int var2) {
      gi5.f(var1, "parent");
      // Each holder gets a fresh binding inflated into the parent.
      TimeItemBinding var3 = this.bindingProviderFactory.create();
      LayoutInflater var4 = LayoutInflater.from(var1.getContext());
      gi5.e(var4, "from(parent.context)");
      var3.inflate(var4, var1);
      return new TimeItemViewHolder(var3, this.resourcesProvider, this.onItemClick, this.useCompactLayout);
   }
}
