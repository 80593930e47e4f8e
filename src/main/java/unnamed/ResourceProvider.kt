package unnamed

import android.content.Context

/**
 * The app's resources, read through the application context.
 */
open class ResourceProvider(@JvmField val context: Context)
