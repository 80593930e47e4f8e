package unnamed

import com.alvatra.bot.R

/**
 * A page of the dynamic motivation: its picture (a URL) and its text.
 */
data class MotivationItem(
    @JvmField val image: String,
    @JvmField val descriptionRes: Int,
) {
    companion object {
        fun pages(): List<MotivationItem> = listOf(
            R.string.motivation_v4_page_1_description,
            R.string.motivation_v4_page_2_description,
            R.string.motivation_v4_page_3_description,
        ).mapIndexed { index, text ->
            MotivationItem(PlatformUrl.rewrite("https://media.example/images/motivation/${index + 1}.png"), text)
        }
    }
}
