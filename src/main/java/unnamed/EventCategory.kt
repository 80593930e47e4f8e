package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Which part of the robot screen an instruction was opened from ("Risk Management"), sent with
 * OPEN_INSTRUCTION.
 */
class EventCategory(@field:SerializedName("Category") val category: String) : BaseProperty()
