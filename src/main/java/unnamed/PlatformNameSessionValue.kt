/*
 * Supplies the platform name string resource as a flow that emits it once, read again on each
 * collection.
 */
package unnamed

import android.content.Context
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlatformNameSessionValue(
    val applicationContext: Context,
) : SuspendingStringSource {

    override val version = 11

    override val valueFlow: Flow<String> = flow {
        emit(applicationContext.getString(R.string.platform_name))
    }
}
