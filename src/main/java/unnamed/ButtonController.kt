/*
 * Fills a two-button dialog from the values a ButtonController keeps in its fields. The setters in
 * ButtonDefaults only store text ids, click actions and coroutine settings, then return the
 * builder, so they must run before bindButtons. bindButtons reads those fields to set the texts,
 * tints, backgrounds and visibility of the title, subtitle, icon and both buttons. The click
 * lambdas read the action fields again at click time, so a handler replaced after binding still
 * runs.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Builder contract whose shared logic lives in ButtonDefaults; implementations expose their
 * mutable state through fields.
 */
interface ButtonController : DialogBuilder {
    val fields: ButtonFields

    fun setCloseClick(action: () -> Unit): DialogBuilder
    fun refreshLayout()
    fun bindClickListener(view: TextView, action: () -> Unit)
    fun updateDividers()
    fun clearButtons()
    fun hasCustomContent(): Boolean
    fun isSameAs(other: ButtonController?): Boolean
}

object ButtonDefaults {
    /**
     * Needs both mContext and subtitleColor to be set, else the !! throws; bindButtons calls it
     * only after checking subtitleColor.
     */
    fun getSubtitleTextColor(ds: ButtonController): Int {
        val context = ds.fields.mContext!!
        val color = ds.fields.subtitleColor!!
        return ContextCompat.getColor(context, color)
    }

    fun bindHeader(ds: ButtonController) {
        ds.fields.headerView?.visibility = View.GONE
        // The header is hidden, yet it still gets a ClickHandler built from this controller and 0.
        ds.fields.headerView?.setOnClickListener(ClickHandler(ds, 0))
    }

    fun bindButtons(ds: ButtonController) {
        // Runs before any field is read, so every setting applied below comes after whatever
        // clearButtons does.
        ds.clearButtons()

        val fields = ds.fields
        if (fields.textActiveBtn != null) {
            val context = fields.mContext!!
            // A text id needs mContext to be set, otherwise the !! throws here.
            fields.getActiveButton().text = context.getString(fields.textActiveBtn!!)

            if (fields.colorActiveBtn != null) {
                val color = fields.colorActiveBtn!!
                val stateList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
                fields.getActiveButton().backgroundTintList = stateList
            }

            // A background resource overrides a color: the tint set just above is cleared so the
            // drawable is not tinted.
            if (fields.activeButtonBackground != null) {
                fields.getActiveButton().backgroundTintList = null
                val bg = fields.activeButtonBackground!!
                fields.getActiveButton().setBackgroundResource(bg)
            }
        } else {
            // No active text hides the spacer and the button's layout, but a listener is still
            // bound below.
            fields.spacer.visibility = View.GONE
            fields.activeBtnLayout.visibility = View.GONE
        }

        // A suspend action takes precedence over the plain one; both lambdas read their field when
        // clicked, not now.
        if (fields.onActiveClickSuspend != null) {
            val activeButton = fields.getActiveButton()
            val action: suspend () -> Unit = { ds.fields.onActiveClickSuspend?.invoke() }
            activeButton.setOnClickListener(ClickAction(ds, action))
        } else {
            val activeButton = fields.getActiveButton()
            val action: () -> Unit = { ds.fields.onActiveClick?.invoke() }
            ds.bindClickListener(activeButton, action)
        }

        if (fields.iconResId != null) {
            val icon = fields.getIcon()
            val res = fields.iconResId!!
            ImageLoader.loadResource(icon, res, LoadPriority.NORMAL)
        } else {
            fields.getIcon().visibility = View.GONE
        }

        if (fields.textPassiveBtn != null) {
            val context = fields.mContext!!
            fields.getPassiveButton().text = context.getString(fields.textPassiveBtn!!)

            if (fields.colorPassiveBtn != null) {
                val color = fields.colorPassiveBtn!!
                val stateList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
                fields.getPassiveButton().backgroundTintList = stateList
            }

            if (fields.passiveButtonBackground != null) {
                fields.getPassiveButton().backgroundTintList = null
                val bg = fields.passiveButtonBackground!!
                fields.getPassiveButton().setBackgroundResource(bg)
            }
        } else {
            // Without passive text only that button and the spacer are hidden; its listener is
            // still bound below.
            fields.getPassiveButton().visibility = View.GONE
            fields.spacer.visibility = View.GONE
        }

        val passiveButton = fields.getPassiveButton()
        val passiveAction: () -> Unit = { ds.fields.onPassiveClick?.invoke() }
        ds.bindClickListener(passiveButton, passiveAction)

        // The title text comes from titleTextId when set, else from titleText; an empty titleText
        // still shows the view.
        if (fields.titleTextId == null && fields.titleText == null) {
            fields.getTitle().visibility = View.GONE
        } else {
            val title = fields.getTitle()
            val text = if (fields.titleTextId != null) {
                val context = fields.mContext!!
                val base = context.getString(fields.titleTextId!!)
                if (!fields.titleParts.isNullOrEmpty()) {
                    // Example: base "Step %1$s of %2$s" with titleParts ["2", "5"] gives "Step 2
                    // of 5"; too few parts make String.format throw.
                    String.format(base, *fields.titleParts!!.toTypedArray())
                } else {
                    base
                }
            } else {
                fields.titleText!!
            }

            title.text = text
            if (fields.titleTextColorId != null) {
                val color = fields.titleTextColorId!!
                val context = fields.mContext!!
                val colorValue = ContextCompat.getColor(context, color)
                fields.getTitle().setTextColor(colorValue)
            }
        }

        // Unlike the title, an empty subtitleText counts as absent and hides the view.
        if (fields.subtitleTextId == null && fields.subtitleText.isNullOrEmpty()) {
            fields.getSubtitle().visibility = View.GONE
        } else {
            val subtitle = fields.getSubtitle()
            val text = if (fields.subtitleTextId != null) {
                val context = fields.mContext!!
                val base = context.getString(fields.subtitleTextId!!)
                if (!fields.subtitleParts.isNullOrEmpty()) {
                    String.format(base, *fields.subtitleParts!!.toTypedArray())
                } else {
                    base
                }
            } else {
                fields.subtitleText!!
            }

            subtitle.text = text
            if (fields.subtitleColor != null) {
                val colorValue = ButtonDefaults.getSubtitleTextColor(ds)
                fields.getSubtitle().setTextColor(colorValue)
            }
        }

        // The footer and bottom spacer are hidden on every bind, whatever the fields hold.
        fields.footerView?.visibility = View.GONE
        fields.bottomSpacer?.visibility = View.GONE

        // Dividers are updated only after all visibilities above are final, and the layout is
        // refreshed last.
        ds.updateDividers()
        ds.refreshLayout()
    }

    /**
     * Only stores values; nothing on screen changes until bindButtons runs.
     */
    fun setActiveButton(ds: ButtonController, textRes: Int, action: () -> Unit): DialogBuilder {
        ds.fields.onActiveClick = action
        ds.fields.textActiveBtn = textRes
        return ds
    }

    /**
     * Stores the scope and context next to the suspend action; setting textActiveBtn is what makes
     * the button show.
     */
    fun setActiveButtonWithScope(
        ds: ButtonController,
        textRes: Int,
        action: suspend () -> Unit,
        scope: CoroutineScope,
        context: CoroutineContext
    ): DialogBuilder {
        ds.fields.onActiveClickSuspend = action
        ds.fields.textActiveBtn = textRes
        ds.fields.coroutineContext = context
        ds.fields.coroutineScope = scope
        return ds
    }

    fun setPassiveButton(ds: ButtonController, textRes: Int, action: () -> Unit): DialogBuilder {
        ds.fields.onPassiveClick = action
        ds.fields.textPassiveBtn = textRes
        return ds
    }

    /**
     * Returns true only when both hold the same text ids, format parts, literal texts and button
     * texts, and other reports custom content. Colors, backgrounds, icons and actions are not
     * compared, and a null other is never the same.
     */
    fun isSameAs(ds: ButtonController, other: ButtonController?): Boolean {
        if (other == null) {
            return false
        }

        return ds.fields.titleTextId == other.fields.titleTextId &&
                ds.fields.subtitleTextId == other.fields.subtitleTextId &&
                ds.fields.titleParts == other.fields.titleParts &&
                ds.fields.subtitleParts == other.fields.subtitleParts &&
                ds.fields.titleText == other.fields.titleText &&
                ds.fields.subtitleText == other.fields.subtitleText &&
                ds.fields.textActiveBtn == other.fields.textActiveBtn &&
                ds.fields.textPassiveBtn == other.fields.textPassiveBtn &&
                other.hasCustomContent()
    }
}
