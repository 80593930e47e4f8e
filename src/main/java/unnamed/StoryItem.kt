package unnamed

/**
 * One story page: its title and subtitle (a string resource, optionally formatted with the text
 * of other string resources, or a ready text) and its image (a URL, or a drawable resource).
 * [imageHeight] is the height the stories' data gives the image.
 */
data class StoryItem @JvmOverloads constructor(
    @JvmField val titleRes: Int? = null,
    @JvmField val titleArgs: List<Int>? = null,
    @JvmField val subtitleRes: Int? = null,
    @JvmField val subtitleArgs: List<Int>? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val imageHeight: Int = 0,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageResId: Int? = null,
)

/** A story page, under the name the stories player uses. */
typealias Story = StoryItem

/**
 * A group of stories played one after another, and the page of the group on screen.
 */
class StoryBlock(@JvmField val stories: List<StoryItem>) {
    @JvmField var page: Int = 0
}

/** A group of stories, under the name the big-stories screen uses. */
typealias StoryGroup = StoryBlock

/**
 * The card of a story group in the list of groups: its title, its picture and whether the group
 * has been watched.
 */
data class StoryCard @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val backgroundUrl: String,
    @JvmField val seen: Boolean = false,
)
