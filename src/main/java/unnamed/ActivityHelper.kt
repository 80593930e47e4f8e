package unnamed

import javax.inject.Inject

/**
 * The helper MainActivity gets from its component, made for each activity.
 */
class ActivityHelper @Inject constructor()
