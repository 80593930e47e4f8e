package unnamed

/**
 * Which of the risk screen's two amount fields takes the keyboard (RiskFieldsCollector): the
 * maximum profit (OneStrategy), the loss limit (TwoStrategies), neither (AllStrategies, which
 * leaves both fields), or no change (NoStrategy). The view models send it by the names in the
 * companion.
 */
enum class SummaryType {
    NoStrategy,
    OneStrategy,
    TwoStrategies,
    AllStrategies;

    companion object {
        /** The maximum profit field takes the keyboard. */
        val PROFIT: SummaryType get() = OneStrategy

        /** The loss limit field takes the keyboard. */
        val LOSS: SummaryType get() = TwoStrategies

        /** The options' amount field (their only field) takes the keyboard. */
        val AMOUNT: SummaryType get() = OneStrategy

        /** Editing is over: every field gives the keyboard up. */
        val CLEAR: SummaryType get() = AllStrategies
    }
}
