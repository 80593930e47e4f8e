package unnamed

/**
 * Which platform assets [AssetsUpdater] drops from the list: those the platform hides and those
 * it reports inactive.
 */
class AssetFilter(private val updater: AssetsUpdater) : (CommonAsset) -> Boolean {

    override fun invoke(asset: CommonAsset): Boolean = !asset.isVisible || asset.isActive != ACTIVE

    private companion object {
        const val ACTIVE = 1
    }
}
