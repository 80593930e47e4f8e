/*
 * Runs one of two actions, chosen by type. Type 0 passes the Role's sheetState to the bottom sheet
 * dialog; any other value stores the VendorOption as an agent.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog

class ClickAction(private val action: Any, private val data: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // action and data are cast to match type, so a caller pairing them wrongly gets a
            // ClassCastException.
            0 -> (action as BottomSheetDialog).k().E((data as Role).sheetState)
            else -> (action as ChatSessionResolutionActivity).database.agentDao().insert(
                    (data as VendorOption).let { agent ->
                        DbAgent(agent.id.toLong(), agent.name, agent.title, agent.photo)
                    }
                )
        }
    }
}
