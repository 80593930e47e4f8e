package unnamed

import android.content.Context

/**
 * One alert dialog described field by field (`alertDialog { ... }.show()`): the icon, title and
 * message resources, an active and a passive button, and what runs whenever the dialog goes away.
 */
class AlertDialogSpec(private val builder: DialogBuilder) {
    var context: Context? = null
    var icon: Int? = null
    var title: Int? = null
    var message: Int? = null

    private var positive: Pair<Int, () -> Unit>? = null
    private var negative: Pair<Int, () -> Unit>? = null
    private var onDismiss: (() -> Unit)? = null

    fun positiveButton(titleRes: Int, action: () -> Unit) {
        positive = titleRes to action
    }

    fun negativeButton(titleRes: Int, action: () -> Unit) {
        negative = titleRes to action
    }

    /**
     * Runs on every dismissal, whichever way the dialog was closed.
     */
    fun dismissListener(action: () -> Unit) {
        onDismiss = action
    }

    fun show(): DialogBuilder {
        context?.let { builder.setContext(it) }
        icon?.let { builder.setIcon(it) }
        title?.let { builder.setIconWithTint(it, null) }
        message?.let { builder.setColor(it, null) }
        positive?.let { (titleRes, action) -> builder.addButton(titleRes, action) }
        negative?.let { (titleRes, action) -> builder.addButtonWithResource(titleRes, action) }
        onDismiss?.let { action -> (builder as? AlertDialogContract)?.getParams()?.onSubtitleClick = action }
        builder.start()
        return builder
    }
}

/**
 * Describes a dialog of this factory: `alertDialog { title = ...; positiveButton(...) { } }`.
 */
operator fun FragmentDialogFactory.invoke(block: AlertDialogSpec.() -> Unit): AlertDialogSpec =
    AlertDialogSpec(createFirstDialog()).apply(block)
