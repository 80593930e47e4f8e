/*
 * Resolves bottom-sheet fragments by class from an injected map of providers. It caches one
 * ClassNameHolder per class, keyed by canonical name, so later lookups return the same holder
 * without calling the provider again. Each public accessor maps one sheet to a fragment class. The
 * two sheets without a class always throw IllegalStateException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLookupImpl implements FragmentLookup {
   public final Map dialogFragmentsMap;
   /**
    * Filled lazily by getFragment and keyed by canonical class name; this class only adds entries
    * and never removes them.
    */
   public final LinkedHashMap fragmentsByName;

   public FragmentLookupImpl(Map<Class<? extends BottomSheetBase>, Provider<BottomSheetBase>> dialogFragmentsMap) {
      Intrinsics.checkNotNullParameter(dialogFragmentsMap, "dialogFragmentsMap");
      this.dialogFragmentsMap = dialogFragmentsMap;
      this.fragmentsByName = new LinkedHashMap();
   }

   /**
    * The tag is not used, so the class alone picks the fragment. Anonymous and local classes have
    * a null canonical name, which makes checkNotNull throw before any lookup.
    */
   public final ClassNameHolder getFragment(Class fragmentClass, String tag) {
      Map fragments = this.fragmentsByName;
      String name = fragmentClass.getCanonicalName();
      Intrinsics.checkNotNull(name);
      // A missing provider and a provider that returns null are handled the same way: both throw,
      // and nothing is cached, so a later call asks the provider again.
      if (!fragments.containsKey(name)) {
         Provider provider = (Provider)this.dialogFragmentsMap.get(fragmentClass);
         BottomSheetBase fragment;
         if (provider != null) {
            fragment = (BottomSheetBase)provider.get();
         } else {
            fragment = null;
         }

         if (fragment == null) {
            StringBuilder message = new StringBuilder();
            message.append("No such fragment ");
            message.append(fragmentClass);
            throw new IllegalStateException(message.toString().toString());
         }

         Map target = this.fragmentsByName;
         String key = fragmentClass.getCanonicalName();
         Intrinsics.checkNotNull(key);
         target.put(key, new ClassNameHolder((BottomSheetBase)fragment));
      }

      // Reads back from the cache so that the first call and every later call return the same
      // stored holder.
      LinkedHashMap cache = this.fragmentsByName;
      String cacheKey = fragmentClass.getCanonicalName();
      Intrinsics.checkNotNull(cacheKey);
      Object holder = cache.get(cacheKey);
      Intrinsics.checkNotNull(holder);
      return (ClassNameHolder)holder;
   }

   /** A sheet with no fragment class to build it from fails as a class with no provider does. */
   private ClassNameHolder unbound(String tag) {
      throw new IllegalStateException("No such fragment " + tag);
   }

   @Override
   public final ClassNameHolder accountSelectionFragment() {
      return this.unbound("AccountSelection");
   }

   @Override
   public final ClassNameHolder indicatorDetailsFragment() {
      return this.getFragment(IndicatorDetailsFragment.class, "Indicator details");
   }

   @Override
   public final ClassNameHolder indicatorsUnlockFragment() {
      return this.getFragment(BigPictureViewHolder.class, "Indicators unlock");
   }

   @Override
   public final ClassNameHolder instructionFragment() {
      return this.unbound("Instruction");
   }

   @Override
   public final ClassNameHolder strategyInstructionFragment() {
      return this.getFragment(StrategyInstructionsFragment.class, "StrategyInstruction");
   }

   @Override
   public final ClassNameHolder strategySelectionFragment() {
      // This accessor and strategySelectionTabFragment pass the same tag but different classes;
      // since getFragment ignores the tag, only the class decides which holder comes back.
      return this.getFragment(TabsFragment.class, "StrategySelection");
   }

   @Override
   public final ClassNameHolder strategySelectionTabFragment() {
      return this.getFragment(StrategySelectionFragment.class, "StrategySelection");
   }

   @Override
   public final ClassNameHolder supportFragment() {
      return this.getFragment(BottomSheetSupportItem.class, "Support");
   }

   @Override
   public final ClassNameHolder timeSelectionsFragment() {
      return this.getFragment(TimeSelectionBottomSheetFragment.class, "TimeSelections");
   }

   @Override
   public final ClassNameHolder tradingAssetsFragment() {
      return this.getFragment(TradingAssetsFragment.class, "TradingAssets");
   }

   @Override
   public final ClassNameHolder viewPagerBottomSheetFragment() {
      return this.getFragment(ViewPagerBottomSheetFragment.class, "ViewPagerBottomSheet");
   }
}
