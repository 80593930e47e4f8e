package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.bot.R
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The activation screen's stories (ActivationBigStoriesFragment): the story groups' cards, each
 * marked once its group has been watched; a card plays the stories from its group on (the
 * Stories screen).
 */
class ActivationBigStoriesViewModel(
    val stories: StoriesProvider,
    val storyGroupsProvider: StoriesRepository,
    val analytics: Reporter,
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
) : StateInViewModel() {

    @Suppress("UNCHECKED_CAST")
    val items: Flow<List<StoryCard>> = storyGroupsProvider.storiesFlow as Flow<List<StoryCard>>

    /**
     * The cards the clicked one is looked up in.
     */
    val indicatorDetailsFlow: Flow<List<StoryCard>> get() = items

    fun onItemClick(card: StoryCard) {
        viewModelScope.launch {
            BigStoriesItemClickJob(this@ActivationBigStoriesViewModel, card).run()
            router.showScreen(screensProvider.storiesRoute(), false)
        }
    }
}

typealias BigStoriesViewModel = ActivationBigStoriesViewModel

/**
 * Every story group, in card order.
 */
fun StoriesRepository.getStoryGroups(): List<List<StoryItem>> = buildStoryGroups()

/**
 * The stories are opened from the account activation.
 */
fun Reporter.onStoriesOpened() = logEvent(AnalyticsEvent.SHOW_STORIES, ScreenParam("Account activation"))

/**
 * The drawable resource id, or null when it can't be had.
 */
fun Fragment.inflateDrawable(id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)

/**
 * Views of activation_big_stories_part: the list of story cards.
 */
class ActivationBigStoriesPartBinding(private val root: RecyclerView, val activationBigStoriesRecycler: RecyclerView) : ViewBinding {
    override fun getRoot(): RecyclerView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivationBigStoriesPartBinding {
            val root = inflater.inflate(R.layout.activation_big_stories_part, parent, false) as RecyclerView
            if (attachToParent) parent!!.addView(root)
            return ActivationBigStoriesPartBinding(root, root)
        }
    }
}

/**
 * The story cards (big_stories_item: the group's picture and title); a tap hands the card to
 * onItemClick.
 */
class BigStoriesAdapter(private val onItemClick: (StoryCard) -> Unit) :
    ListAdapter<StoryCard, BigStoriesAdapter.Holder>(object : DiffUtil.ItemCallback<StoryCard>() {
        override fun areItemsTheSame(oldItem: StoryCard, newItem: StoryCard) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: StoryCard, newItem: StoryCard) = oldItem == newItem
    }) {

    class Holder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.big_stories_item, parent, false)) {
        val image: ImageView = itemView.findViewById(R.id.big_stories_item_image)
        val title: TextView = itemView.findViewById(R.id.big_stories_item_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = getItem(position)
        holder.title.setText(card.id)
        // A watched group's card is dimmed.
        holder.itemView.alpha = if (card.seen) 0.5f else 1f
        ImageLoader.loadUrl(holder.image, card.backgroundUrl)
        holder.itemView.setOnClickListener { onItemClick(card) }
    }
}
