package unnamed

import android.content.Context

/**
 * Holds the application's context for the graph's users.
 */
class AppContextHolder(val context: Context)
