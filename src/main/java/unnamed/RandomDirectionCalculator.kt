package unnamed

import kotlin.random.Random

/**
 * Draws CALL_UP or PUT_DOWN with equal chance from the given source.
 */
class RandomDirectionCalculator(@JvmField val random: Random) {

    fun getRandomDirection(): Option.Direction = ButtonDirectionMapper.resolveDirection(this)
}
