package unnamed

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.api.bot.common.resources.CenteredToolbar

/**
 * The change-language screen's views (ChangeLanguageFragmentView), kept from createView until
 * clearBinding. The short names are the ones the fragments use.
 */
interface ChangeLanguageView : ViewContract {
    fun clearBinding()

    fun getToolbar(): CenteredToolbar

    fun getRecyclerView(): RecyclerView

    fun getSaveButton(): Button

    override fun destroyView() = clearBinding()

    fun toolbar(): CenteredToolbar = getToolbar()

    fun recyclerView(): RecyclerView = getRecyclerView()

    fun confirmButton(): Button = getSaveButton()
}
