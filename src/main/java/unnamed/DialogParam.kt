package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Which dialog an event is about ("Robot was stopped", "Insufficient funds real"...), sent with
 * SHOW_DIALOG.
 */
class DialogParam(@field:SerializedName("Dialog") val dialog: String) : BaseProperty()
