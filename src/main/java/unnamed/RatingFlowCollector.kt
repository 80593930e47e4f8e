package unnamed

class RatingFlowCollector(
    private val fragment: RatingFragment
) {
    suspend operator fun invoke() {
        fadeShowDefault(fragment.binding.ratingNoConnectionLabel.root)
        // The label stays visible for the whole delay; hiding only follows it.
        DelayHelper.delayMillis(RatingFragment.NO_CONNECTION_LABEL_DURATION)
        fadeHideWithDefaults(fragment.binding.ratingNoConnectionLabel.root)
    }
}
