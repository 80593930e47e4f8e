/*
 * Shows a list of quiz items as clickable cards in a RecyclerView. onCreateViewHolder inflates a
 * card layout and collects its two icons and text into a binding held by a QuizItemViewHolder.
 * onBindViewHolder fills that binding from the item at a position and wires the card's click to
 * the supplied callback. The list is read on each bind and count, so changes to it appear only
 * after the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuizItemAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so getItemCount and onBindViewHolder see later changes to the caller's
     * list.
     */
    public final List<QuizItem> items;
    /**
     * Called with the tapped item. Unlike items, it is not null-checked here but only when a row
     * is bound.
     */
    public final Function1<QuizItem, Unit> onItemClick;

    public QuizItemAdapter(List<QuizItem> list, Function1<? super QuizItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.onItemClick = (Function1<QuizItem, Unit>) onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QuizItemViewHolder quizItemViewHolder = (QuizItemViewHolder) holder;
        QuizItem quizItem = this.items.get(i);
        Function1<QuizItem, Unit> onClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(quizItem, "quizItem");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ProgressLayoutBinding progressLayoutBinding = quizItemViewHolder.binding;
        // The card's context resolves the stroke colours further down.
        Context context = ((MaterialCardView) progressLayoutBinding.card).getContext();
        ((TextView) progressLayoutBinding.text).setText(quizItem.text);
        ImageView imageView = progressLayoutBinding.leftIcon;
        Intrinsics.checkNotNullExpressionValue((Object) imageView, "quizItemLeftIcon");
        // Both icons receive the same iconRes. Visibility, not the image, decides which side shows
        // it.
        ImageLoader.loadResource(imageView, quizItem.iconRes);
        ImageView imageView2 = (ImageView) progressLayoutBinding.rightIcon;
        Intrinsics.checkNotNullExpressionValue((Object) imageView2, "quizItemRightIcon");
        ImageLoader.loadResource(imageView2, quizItem.iconRes);
        // Only one of the two icons is visible at a time
        ImageView imageView3 = (ImageView) progressLayoutBinding.rightIcon;
        Intrinsics.checkNotNullExpressionValue((Object) imageView3, "quizItemRightIcon");
        // 0 and 8 are View.VISIBLE and View.GONE. With shouldShowRightIcon true the right icon is
        // VISIBLE and the left is GONE, and false reverses this.
        imageView3.setVisibility(quizItem.shouldShowRightIcon ? 0 : 8);
        ImageView imageView4 = progressLayoutBinding.leftIcon;
        Intrinsics.checkNotNullExpressionValue((Object) imageView4, "quizItemLeftIcon");
        imageView4.setVisibility(quizItem.shouldShowRightIcon ? 8 : 0);
        // Both branches set a stroke because holders are recycled; without the else, a card reused
        // after a selected item would keep the grey border.
        if (quizItem.isSelected) {
            ((MaterialCardView) progressLayoutBinding.card).setStrokeColor(context.getColor(R.color.textGrey));
        } else {
            ((MaterialCardView) progressLayoutBinding.card).setStrokeColor(context.getColor(R.color.transparent));
        }
        ((MaterialCardView) progressLayoutBinding.card).setOnClickListener(view -> onClick.invoke(quizItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_page_item, viewGroup, false);
        // i2 always holds the id of the view being looked up, so the exception below names the
        // first missing view.
        int i2 = R.id.quiz_item_left_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.quiz_item_left_icon);
        if (imageView != null) {
            i2 = R.id.quiz_item_right_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.quiz_item_right_icon);
            if (imageView2 != null) {
                i2 = R.id.quiz_item_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.quiz_item_text);
                if (textView != null) {
                    ProgressLayoutBinding progressLayoutBinding = new ProgressLayoutBinding((MaterialCardView) inflate, imageView, imageView2, textView, 0);
                    return new QuizItemViewHolder(progressLayoutBinding);
                }
            }
        }
        // Reached only when the layout lacks one of the three expected children, which is a layout
        // error rather than a data one.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
