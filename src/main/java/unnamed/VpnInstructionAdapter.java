/*
 * Shows numbered VPN setup steps in a RecyclerView, each with an image, a description and a step
 * number. ListAdapter compares each new list with the old one through DIFF_CALLBACK.
 * onCreateViewHolder inflates the item layout and binds its three child views. onBindViewHolder
 * fills those views from a VpnInstructionItem, adding a coloured span when the item has
 * highlighted text.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VpnInstructionAdapter
  extends ListAdapter
{
  /**
   * A single static callback is shared by all adapters, which works because it holds no state.
   */
  public static final InstructionDiffCallback DIFF_CALLBACK = new InstructionDiffCallback();
  
  public VpnInstructionAdapter()
  {
    super(DIFF_CALLBACK);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    VpnInstructionViewHolder viewHolder = (VpnInstructionViewHolder)holder;
    Object itemObject = getItem(position);
    Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(position)");
    VpnInstructionItem item = (VpnInstructionItem)itemObject;
    VpnItemBinding binding = viewHolder.binding;
    int hasHighlight = 0;
    ImageView imageView = binding.vpnInstructionItemImage;
    Intrinsics.checkNotNullExpressionValue(imageView, "vpnInstructionItemImage");
    // Glide is scoped to the image view, and the image from imageUrl is loaded asynchronously into
    // it.
    Glide.with(imageView).load(item.imageUrl).into(imageView);
    // The plain text must be set first, because the highlight step below reads it back from the
    // view.
    binding.description.setText(item.text);
    // An empty highlightedText leaves the plain text without spans.
    if (item.highlightedText.length() > 0) {
      hasHighlight = 1;
    }
    if (hasHighlight != 0)
    {
      TextView description = binding.description;
      Intrinsics.checkNotNullExpressionValue(description, "description");
      List highlights = CollectionsKt.listOf(new TextHighlight(item.highlightedText, R.color.vpnInstructionItemDescriptionHighlighted));
      CharSequence text = description.getText();
      Intrinsics.checkNotNullExpressionValue(text, "text");
      Context context = description.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // The text is replaced with a spanned copy that colours highlightedText using the
      // vpnInstructionItemDescriptionHighlighted colour.
      description.setText(SpanUtils.applyHighlights(text, highlights, context));
      // LinkMovementMethod lets clickable spans in the text react to taps.
      description.setMovementMethod(LinkMovementMethod.getInstance());
    }
    // The number is turned into a String, because setText with an int would be read as a resource
    // id.
    binding.numberText.setText(String.valueOf(item.number));
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vpn_item, parent, false);
    // missingId follows the view being looked up, so the exception names the first one absent. If
    // description is found but number_text is not, the message names number_text.
    int missingId = R.id.description;
    TextView description = (TextView)ViewBindings.findChildViewById(view, R.id.description);
    if (description != null)
    {
      missingId = R.id.number_text;
      TextView numberText = (TextView)ViewBindings.findChildViewById(view, R.id.number_text);
      if (numberText != null)
      {
        missingId = R.id.vpn_instruction_item_image;
        ImageView image = (ImageView)ViewBindings.findChildViewById(view, R.id.vpn_instruction_item_image);
        if (image != null) {
          // The root is cast to ConstraintLayout, so the layout's root view must be one.
          return new VpnInstructionViewHolder(new VpnItemBinding((ConstraintLayout)view, description, numberText, image));
        }
      }
    }
    // This is reached only when one of the three lookups returns null.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * DiffUtil uses this to decide whether items move or need rebinding.
   */
  public static final class InstructionDiffCallback
    extends DiffUtil.ItemCallback
  {
    /**
     * True when Intrinsics.areEqual finds the two items equal.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem)
    {
      return Intrinsics.areEqual((VpnInstructionItem)oldItem, (VpnInstructionItem)newItem);
    }
    
    /**
     * Identity is the step number alone. Two items both numbered 3 with different text count as
     * the same item, and areContentsTheSame then decides whether it is rebound.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem)
    {
      VpnInstructionItem oldInstruction = (VpnInstructionItem)oldItem;
      VpnInstructionItem newInstruction = (VpnInstructionItem)newItem;
      boolean bool;
      if (oldInstruction.number == newInstruction.number) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
}
