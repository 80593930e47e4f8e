package unnamed

import android.widget.EditText

/**
 * Puts the view model's code into the DuoAuth input field (DuoAuthFlowCollector).
 */
object DuoAuthViewText {
    /**
     * Leaves the field alone when it already holds [text], so typing is not disturbed.
     */
    fun showMessage(field: EditText, text: String) {
        if (field.text.toString() != text) {
            field.setText(text)
            field.setSelection(text.length)
        }
    }
}
