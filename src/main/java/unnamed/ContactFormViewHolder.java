/*
 * Recycler view holder that binds a contact form item to a shared view model through data binding.
 * The constructor binds the item view to the contact form layout and wires the view model and
 * lifecycle owner into the binding. It also observes the view model's result and viewUpdate
 * streams. onBind only forwards new form data to the view model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.alvatra.bot.R;

public final class ContactFormViewHolder extends BaseViewHolder<ListItem> {
    public final ContactFormViewModel viewModel;

    public static final int TYPE = 0;

    @Override
    public final void onBind(TypedItem<ListItem> item) {
        ListItem data = item.getData();
        // Items whose data is not a ContactFormInfo are ignored, and the view model keeps its
        // current form.
        if (data instanceof ContactFormInfo) {
            ContactFormInfo contactFormInfo = (ContactFormInfo) data;
            this.viewModel.setContactForm(contactFormInfo);
        }
    }

    public ContactFormViewHolder(View itemView, LifecycleOwner lifecycleOwner, ContactFormViewModel viewModel) {
        super(itemView);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = viewModel;
        int marker = ContactFormItemBinding.bindingMarker;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        ContactFormItemBinding binding = (ContactFormItemBinding) ViewDataBinding.bind(null, itemView, R.layout.dg_item_contact_form);
        binding.setViewModel(this.viewModel);
        // The owner lets bound live data update the layout, and the observers below stop with that
        // same owner.
        binding.setLifecycleOwner(lifecycleOwner);
        this.viewModel.result.observe(lifecycleOwner, new ResultObserver(binding, this, 2));
        this.viewModel.viewUpdate.observe(lifecycleOwner, new ViewUpdateAction(binding, this, 1));
    }
}
