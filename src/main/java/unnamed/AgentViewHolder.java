/*
 * Chat list holder for two row kinds, chosen by constructor: an agent text row bound to
 * AgentViewModel3, or an uploading-file row bound to UploadingFileListener. Each constructor
 * stores viewType and the matching handler in uploadingFileListener. bind uses viewType to cast
 * that field back and passes it only content of the expected item class. On the uploading row, the
 * bubble, progress bar and status icon are tinted from R.color.apple.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.alvatra.bot.R;

import java.util.Objects;

public final class AgentViewHolder extends MessageViewHolder {

    public final int viewType;
    public final MessageStateHolder uploadingFileListener;

    public AgentViewHolder(View view, LifecycleHost owner, AgentViewModel3 viewModel) {
        super(view, viewModel);
        // viewType 0 tells bind that uploadingFileListener holds an AgentViewModel3.
        viewType = 0;
        NullChecks.checkParameter(owner, "lifecycleOwner");
        uploadingFileListener = viewModel;

        int classInit = SettingsItemBinding.CLASS_INIT;
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        SettingsItemBinding binding =
                (SettingsItemBinding) ViewDataBinding.d(null, view, R.layout.dg_item_agent_text);
        binding.bindViewModel(viewModel);
        binding.o(owner);

        // Only the agent text row gets a long-click handler, and that handler is given this
        // holder.
        view.setOnLongClickListener(new LongClickListener(this));
    }


    @Override
    public final void bind(ItemEvent item) {
        switch (viewType) {

            case 0:
                ChatItem value = (ChatItem) item.getContent();
                // Content of any other ChatItem class is ignored. Content that is not a ChatItem
                // throws a ClassCastException at the cast above.
                if (value instanceof AgentTextItem) {
                    ((AgentViewModel3) uploadingFileListener).handleItem(value);
                }
                return;

            default:
                ChatItem value2 = (ChatItem) item.getContent();
                if (value2 instanceof UploadingFileEntry) {
                    ((UploadingFileListener) uploadingFileListener).handleItem(value2);
                }
                return;
        }
    }

    public AgentViewHolder(View view, LifecycleHost owner, UploadingFileListener listener) {
        super(view, listener);
        // viewType 1 makes bind cast uploadingFileListener to UploadingFileListener.
        viewType = 1;
        NullChecks.checkParameter(owner, "lifecycleOwner");
        uploadingFileListener = listener;
        int classInit = BaseDataBinding.CLASS_INIT;
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        BaseDataBinding binding =
                (BaseDataBinding) ViewDataBinding.d(null, view, R.layout.dg_item_uploading_file);

        binding.initBindings();
        binding.setListener(listener);
        binding.o(owner);

        Drawable background = ViewBindings.getDrawable(
                getContext(), R.drawable.bg_outgoing_message);

        // If the drawable is not found, none of the tinting below runs, including that of the
        // progress bar and status icon.
        if (background != null) {
            Context context = getContext();
            Logger2 logger = Logger2.INSTANCE;
            Objects.requireNonNull(Logger2.logger);
            ColorStateList iconColor =
                    ContextColors.getColorStateList(context, R.color.apple);
            background.setTintList(iconColor);
            binding.messageContainer.setBackground(background);
            // SRC_IN paints the spinner in the single default color of the state list, while the
            // background and status icon take the whole state list.
            binding.progressBar.getIndeterminateDrawable().setColorFilter(
                    new PorterDuffColorFilter(iconColor.getDefaultColor(),
                            PorterDuff.Mode.SRC_IN));
            ImageView statusIcon = binding.statusIcon;
            Context iconContext = getContext();
            Objects.requireNonNull(Logger2.logger);
            statusIcon.setImageTintList(
                    ContextColors.getColorStateList(iconContext, R.color.apple));
        }
    }


}
