package unnamed

import io.branch.referral.util.BRANCH_STANDARD_EVENT

/** Branch event names by event code. */
object EventNameMapper {

    /**
     * Codes 1 to 25 are Branch's standard events in their declared order (1 ADD_TO_CART ...
     * 25 VIEW_AD); another code throws.
     */
    @JvmStatic
    fun toEventName(code: Int): String = BRANCH_STANDARD_EVENT.values()[code - 1].getName()
}
