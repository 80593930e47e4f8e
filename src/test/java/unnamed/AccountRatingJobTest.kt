package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

/**
 * The rating, opened from the account tab's rating card, lists the traders the stand-in ranks by
 * their deals' profit.
 */
@RunWith(AppTestRunner::class)
class AccountRatingJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theRatingListsTheTradersRankedByTheirDeals() {
        PlatformStub.start()
        PlatformStub.addAccount("second@example.com", "secret12")
        val third = PlatformStub.addAccount("third@example.com", "secret12")
        PlatformStub.addDeal("second@example.com", 12.5)
        PlatformStub.addDeal("third@example.com", 4.0)
        PlatformStub.addDeal("third@example.com", 30.0)
        val activity = openAccountTab("trader@example.com")
        // The account screen loads the rating as it opens; the card opens it once loaded.
        await(activity) { appGraph().eventBusProvider.get().rating.value != null }
        activity.findViewById<View>(R.id.account_main_info_rating_button_container).performClick()
        await(activity) { AppRunner.screen(it) is RatingFragment && list(it)?.adapter?.itemCount == 2 }
        val first = list(activity)!!.getChildAt(0)
        assertEquals(listOf("1", "trader$third", "Deals: 2"),
            listOf(R.id.rating_item_rank_text, R.id.rating_item_name_text, R.id.rating_item_deals_text).map { first.findViewById<TextView>(it).text.toString() })
    }

    private fun list(activity: android.app.Activity) = AppRunner.screen(activity).view?.findViewById<RecyclerView>(R.id.rating_recycler_view)
}
