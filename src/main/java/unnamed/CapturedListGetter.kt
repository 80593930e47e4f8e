/*
 * Wraps a fixed list as a no-argument function that returns that same list.
 */
package unnamed

internal class CapturedListGetter(
    private val list: List<Name>
) : () -> List<Name> {
    override fun invoke(): List<Name> = list
}
