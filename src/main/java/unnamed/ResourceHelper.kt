package unnamed

import android.content.Context

/**
 * Reads the app's resources from the context for the graph's users.
 */
class ResourceHelper(val context: Context)
