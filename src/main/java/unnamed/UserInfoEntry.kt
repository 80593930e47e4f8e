package unnamed

import android.content.Context

/**
 * An entry of the support chat's user info that the graph builds for the session (SessionProvider):
 * its key (the binding it comes from) and what it reads from. Which user detail it holds, the
 * sources don't show.
 */
class UserInfoEntry(
    val key: Int,
    val appData: AppDataRepository?,
    val context: Context?
)
