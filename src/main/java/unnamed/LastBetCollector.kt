/*
 * A combine transform that returns the newest bet, or null for an empty list.
 */
package unnamed

class LastBetCollector : suspend (String, List<Bet>) -> Bet? {

    private var bets: List<Bet>? = null

    override suspend fun invoke(asset: String, list: List<Bet>): Bet? {
        bets = list
        return list.lastOrNull()
    }
}
