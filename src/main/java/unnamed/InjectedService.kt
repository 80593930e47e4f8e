package unnamed

import javax.inject.Inject

/**
 * The service MainActivity gets lazily from its component; the component makes it on first use.
 */
class InjectedService @Inject constructor()
