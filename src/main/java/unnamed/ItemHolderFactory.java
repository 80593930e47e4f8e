/*
 * Creates view holders for one of two list item kinds chosen by viewType. Each holder gets the
 * lifecycle owner and a view model fetched from the provider at creation time.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alvatra.bot.R;

public final class ItemHolderFactory extends ViewHolderFactory {
   public final int viewType;
   public final LifecycleOwner lifecycleOwner;
   public final Provider2 viewModelProvider;


   public ItemHolderFactory(LifecycleOwner lifecycleOwner, Provider2 viewModelProvider,
                            int viewType) {
      // A viewType of 1 selects the client text layout and passes 6 to the base. Any other value
      // selects the contact form layout and passes 15.
      super((viewType!=1)?15:6, (viewType != 1) ? R.layout.dg_item_contact_form : R.layout.dg_item_client_text);
      this.viewType=viewType;
      this.lifecycleOwner = lifecycleOwner;
      this.viewModelProvider = viewModelProvider;
   }
   @Override
   public final ItemViewHolder createHolder(View view) {
      // Holder choice keys on 0 while the layout choice keys on 1. viewType 0 builds a
      // ContactFormViewHolder, and every other value, 1 included, builds an AgentViewHolder.
      switch (viewType) {
         case 0: {
            LifecycleOwner owner = lifecycleOwner;
            // The provider is asked again on each call, so every holder receives whatever instance
            // the provider returns at that moment.
            Object viewModel = viewModelProvider.get();
            Intrinsics.e(viewModel, "itemViewModelProvider.get()");
            ContactFormViewModel contactFormViewModel = (ContactFormViewModel)viewModel;
            return new ContactFormViewHolder(view, owner, contactFormViewModel);
         }
         default: {
            LifecycleOwner owner = lifecycleOwner;
            Object viewModel = viewModelProvider.get();
            Intrinsics.e(viewModel, "viewModelProvider.get()");
            AgentViewModel agentViewModel = (AgentViewModel)viewModel;
            return new AgentViewHolder(view, owner, agentViewModel);
         }
      }

   }
}
