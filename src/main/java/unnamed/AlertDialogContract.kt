package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A dialog built with [DialogBuilder]: the setters only record values in [getParams]; when the
 * dialog's views exist, [ButtonControllerHelper.applyParams] shows them.
 *
 * What the params hold (TrimmedButtonDialogViews): titleColor = icon drawable; subtitleColor =
 * title string, iconResId = its colour, subtitleParts = its format arguments, titleText = title as
 * text; buttonColor = description string, passiveButtonTextColor = its colour, titleParts = its
 * format arguments, subtitleText = description as text; marginEnd = background tint;
 * activeButtonTextColor / marginTop = active / passive button tint; activeButtonTextRes +
 * onActiveClick (or onCustomContent, a suspend action) and passiveButtonTextRes + onPassiveClick =
 * the buttons; showActiveButton = closes on a touch outside, showPassiveButton = closes on back,
 * showIcon = the buttons close the dialog; onIconClick = on start, onTitleClick = on cancel,
 * onSubtitleClick = on dismiss, onCloseClick = on dismiss2.
 */
interface AlertDialogContract : DialogBuilder {

    /**
     * The active button runs onRetry in scope (with context), showing the progress in its place
     * meanwhile.
     */
    fun setRetryAction(onRetry: (suspend () -> Unit)?, scope: CoroutineScope, launchContext: CoroutineContext): DialogBuilder

    /**
     * Attaches the buttons' click handling.
     */
    fun registerHooks()

    /**
     * Copies the dialog's views into the params.
     */
    fun prepareParams()

    fun applyBackgroundTint()

    fun isSameDialog(ds: AlertDialogContract?): Boolean

    fun isActive(): Boolean

    fun bindClickListener(view: TextView?, onClick: (() -> Unit)?)

    fun getParams(): TrimmedButtonDialogViews

    object ButtonControllerHelper {

        @JvmStatic
        fun setRetryAction(
            ds: AlertDialogContract,
            textRes: Int,
            onRetry: (suspend () -> Unit)?,
            scope: CoroutineScope,
            launchContext: CoroutineContext
        ): DialogBuilder {
            val params = ds.getParams()
            @Suppress("UNCHECKED_CAST")
            params.onCustomContent = onRetry as ((Continuation<Unit>) -> Any?)?
            params.coroutineScope = scope
            params.coroutineContext = launchContext
            params.activeButtonTextRes = textRes
            return ds
        }

        /**
         * The active (main) button.
         */
        @JvmStatic
        fun addButton(ds: AlertDialogContract, titleRes: Int, action: (() -> Unit)?): DialogBuilder {
            val params = ds.getParams()
            params.activeButtonTextRes = titleRes
            params.onActiveClick = action
            return ds
        }

        /**
         * The passive (secondary) button.
         */
        @JvmStatic
        fun addButtonWithResource(ds: AlertDialogContract, titleRes: Int, action: (() -> Unit)?): DialogBuilder {
            val params = ds.getParams()
            params.passiveButtonTextRes = titleRes
            params.onPassiveClick = action
            return ds
        }

        /**
         * True when other is still shown with the same texts and buttons, so ds would only repeat
         * it.
         */
        @JvmStatic
        fun isSameDialog(ds: AlertDialogContract, other: AlertDialogContract?): Boolean {
            if (other == null || !other.isActive()) {
                return false
            }
            val mine = ds.getParams()
            val theirs = other.getParams()
            return mine.subtitleColor == theirs.subtitleColor &&
                mine.buttonColor == theirs.buttonColor &&
                mine.titleText?.toString() == theirs.titleText?.toString() &&
                mine.subtitleText?.toString() == theirs.subtitleText?.toString() &&
                mine.titleParts == theirs.titleParts &&
                mine.subtitleParts == theirs.subtitleParts &&
                mine.activeButtonTextRes == theirs.activeButtonTextRes &&
                mine.passiveButtonTextRes == theirs.passiveButtonTextRes
        }

        @JvmStatic
        fun registerHooks(ds: AlertDialogContract) {
            val params = ds.getParams()
            val retry = params.onCustomContent
            if (retry != null) {
                params.activeButton.setOnClickListener {
                    params.activeButton.visibility = View.INVISIBLE
                    params.buttonContainer?.visibility = View.VISIBLE
                    val scope = params.coroutineScope ?: return@setOnClickListener
                    scope.launch(params.coroutineContext ?: scope.coroutineContext) {
                        val succeeded = try {
                            @Suppress("UNCHECKED_CAST")
                            (retry as suspend () -> Unit).invoke()
                            true
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            false
                        } finally {
                            params.buttonContainer?.visibility = View.GONE
                            params.activeButton.visibility = View.VISIBLE
                        }
                        if (succeeded && params.showIcon) {
                            ds.dismiss2()
                        }
                    }
                }
            } else {
                ds.bindClickListener(params.activeButton) { params.onActiveClick?.invoke() }
            }
            ds.bindClickListener(params.passiveButton) { params.onPassiveClick?.invoke() }
        }

        /**
         * Shows what the params hold in the dialog's views; run once the views exist.
         */
        @JvmStatic
        fun applyParams(ds: AlertDialogContract) {
            ds.prepareParams()
            val params = ds.getParams()
            val context = params.context ?: params.mainContainer.context

            val iconRes = params.titleColor
            if (iconRes != null) {
                params.icon.setImageResource(iconRes)
                params.icon.visibility = View.VISIBLE
            } else {
                params.icon.visibility = View.GONE
            }

            showText(context, params.title, params.subtitleColor, params.subtitleParts, params.titleText, params.iconResId)
            showText(context, params.subtitle, params.buttonColor, params.titleParts, params.subtitleText, params.passiveButtonTextColor)
            params.descriptionText?.visibility = View.GONE
            params.buttonDivider?.visibility = View.GONE
            params.buttonContainer?.visibility = View.GONE

            val activeText = params.activeButtonTextRes
            if (activeText != null) {
                params.activeButton.text = context.getString(activeText)
                params.activeButtonTextColor?.let {
                    params.activeButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
                }
            } else {
                params.footerView?.visibility = View.GONE
                params.activeButton.visibility = View.GONE
            }
            val passiveText = params.passiveButtonTextRes
            if (passiveText != null) {
                params.passiveButton.text = context.getString(passiveText)
                params.marginTop?.let {
                    params.passiveButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
                }
            } else {
                params.passiveButton.visibility = View.GONE
            }
            if (activeText == null || passiveText == null) {
                params.bottomSpacer?.visibility = View.GONE
            }

            ds.registerHooks()
            ds.applyBackgroundTint()
        }

        private fun showText(
            context: Context,
            view: TextView,
            textRes: Int?,
            args: List<Any?>?,
            text: CharSequence?,
            colorRes: Int?
        ) {
            val shown: CharSequence? = when {
                textRes != null && !args.isNullOrEmpty() -> context.getString(textRes, *args.toTypedArray())
                textRes != null -> context.getString(textRes)
                else -> text
            }
            if (shown.isNullOrEmpty()) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.text = shown
            colorRes?.let { view.setTextColor(ContextCompat.getColor(context, it)) }
        }
    }
}
