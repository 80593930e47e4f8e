package unnamed

/**
 * Names the story groups in the preferences: a group is marked watched by adding its key to the
 * shown-stories set.
 */
class ServiceImpl {
    fun getStoryImagesKey(index: Int): String = "images.stories.$index"
}
