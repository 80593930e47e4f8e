package unnamed

import com.google.gson.annotations.SerializedName

// The properties of the robot's analytics events (Reporter sends them as the event's JSON).

/**
 * The loss limit stopped the robot: the balance now and at the start, and the account ("Real" or
 * "Demo").
 */
class BetAnalyticsEvent(
    @field:SerializedName("Balance") val balance: Double?,
    @field:SerializedName("Start balance") val startBalance: Double?,
    @field:SerializedName("Account") val account: String
) : BaseProperty()

/**
 * The balance ran out: the balance and the limit of the session.
 */
class LoseAmountEvent(
    @field:SerializedName("Balance") val balance: Double?,
    @field:SerializedName("Limit") val limit: Double?
) : BaseProperty()
