package unnamed

/**
 * The app's bottom-sheet screens. Each call gives the screen of one sheet; the sheet's fragment
 * is made once and kept.
 */
interface FragmentLookup {
    fun accountSelectionFragment(): ClassNameHolder
    fun indicatorDetailsFragment(): ClassNameHolder
    fun indicatorsUnlockFragment(): ClassNameHolder
    fun instructionFragment(): ClassNameHolder
    fun strategyInstructionFragment(): ClassNameHolder
    fun strategySelectionFragment(): ClassNameHolder
    fun strategySelectionTabFragment(): ClassNameHolder
    fun supportFragment(): ClassNameHolder
    fun timeSelectionsFragment(): ClassNameHolder
    fun tradingAssetsFragment(): ClassNameHolder
    fun viewPagerBottomSheetFragment(): ClassNameHolder
}
