/*
 * Binds one story page in a RecyclerView: a title, a subtitle and an image. The touch listener is
 * set once in init, because the holder is reused for many items while bind runs for each one. For
 * each text, the order of preference is a format resource with resource-id arguments, then a plain
 * resource, then a literal string.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority as ImageLoadMode

class StoryViewHolder(
    val binding: ItemStoryBinding,
    val storyNavigationClickListener: StoryNavigationClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnTouchListener(storyNavigationClickListener)
    }

    fun bind(item: StoryItem) {
        val context: Context                = binding.root.context
        val titleArgs = item.titleArgs
        val titleRes = item.titleRes
        // Строка-шаблон с аргументами-ресурсами, затем просто ресурс, затем готовый текст
        val titleToSetTypeSafe: CharSequence = if (titleArgs != null && titleRes != null) {
            // Each argument is a string resource id that is resolved first. For example, two ids
            // in titleArgs become two strings spread as the format arguments.
            context.getString(titleRes, *titleArgs.map { context.getString(it) }.toTypedArray())
        } else if (titleRes != null) {
            context.getString(titleRes)
        } else {
            // A null literal becomes empty text, so a reused holder doesn't show the previous
            // item's title.
            item.title ?: ""
        }
        binding.title.text                   = titleToSetTypeSafe
        val subtitleArgs = item.subtitleArgs
        val subtitleRes = item.subtitleRes
        // This follows the same order as the title. subtitleArgs without subtitleRes is ignored.
        val subtitleToSetTypeSafe: CharSequence = if (subtitleArgs != null && subtitleRes != null) {
            context.getString(subtitleRes, *subtitleArgs.map { context.getString(it) }.toTypedArray())
        } else if (subtitleRes != null) {
            context.getString(subtitleRes)
        } else {
            item.subtitle ?: ""
        }
        binding.subtitle.text                   = subtitleToSetTypeSafe

        // A URL takes precedence over a resource id. When both are null, the image view is
        // cleared, so a recycled page doesn't keep the previous story's picture.
        if (item.imageUrl != null) {
            ImageLoader.loadUrl(binding.image, item.imageUrl)
        } else if (item.imageResId != null) {
            ImageLoader.loadResourceWithPriority(binding.image, item.imageResId, ImageLoadMode.NORMAL)
        } else {
            Glide.with(binding.image).clear(binding.image)
        }
    }

    companion object {
        /**
         * This is the only view type constant defined here.
         */
        const val STORY_VIEW_TYPE = 0
    }
}
