/*
 * Supplies the application's name, read from string resources, as a one-item flow each time it is
 * collected.
 */
package unnamed

import android.content.Context
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AppNameSessionValue(private val applicationContext: Context) : SuspendingStringSource {

    override val version = 5
    override val valueFlow: Flow<String> = flow {
        emit(applicationContext.getString(R.string.app_name))
    }
}
