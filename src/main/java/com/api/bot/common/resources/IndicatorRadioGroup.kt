package com.api.bot.common.resources

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import unnamed.IndicatorButton

/**
 * Keeps at most one RadioIndicatorButton checked, tracked by view id in checkedId.
 */
class IndicatorRadioGroup constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private var ignoreChanges = false
    private var checkedId: Int = View.NO_ID
    private var checkedChangeListener: CheckedChangeListener? = CheckedChangeListener()
    private var hierarchyListener: HierarchyChangeForwarder? = null

    init {
        hierarchyListener = HierarchyChangeForwarder().also {
            super.setOnHierarchyChangeListener(it)
        }
    }

    /**
     * A child added already checked replaces the current selection; ignoreChanges stops the group
     * listener from reacting to the uncheck it causes itself.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is RadioIndicatorButton && child.isChecked) {
            ignoreChanges = true
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false)
            }
            ignoreChanges = false
            setCheckedId(child.id)
        }
        super.addView(child, index, params)
    }

    private fun setButtonChecked(id: Int, checked: Boolean) {
        findViewById<View?>(id)?.also {
            (it as? RadioIndicatorButton)?.setChecked(checked)
        }
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
    }

    /**
     * After inflation the remembered button is checked again, with ignoreChanges set so the
     * listener stays quiet.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (checkedId != View.NO_ID) {
            ignoreChanges = true
            setButtonChecked(checkedId, true)
            ignoreChanges = false
            setCheckedId(checkedId)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        children.forEach { it.isEnabled = enabled }
    }

    /**
     * The forwarder registered in init stays in place; an outside listener is only chained behind
     * it.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyListener?.delegateListener = listener
    }

    // Registers the group's check listener on every radio button added to it, then forwards the event
    inner class HierarchyChangeForwarder : OnHierarchyChangeListener {
        var delegateListener: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@IndicatorRadioGroup && child is RadioIndicatorButton) {
                // A button without an id gets a generated one, because selection is tracked by id.
                var id = child.id
                if (id == View.NO_ID) {
                    id = View.generateViewId()
                    child.id = id
                }
                checkedChangeListener?.let { child.listeners.add(it) }
            }

            delegateListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@IndicatorRadioGroup && child is RadioIndicatorButton) {
                checkedChangeListener?.let { child.listeners.remove(it) }
            }

            delegateListener?.onChildViewRemoved(parent, child)
        }
    }

    inner class CheckedChangeListener : IndicatorButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: View) {
            // Events caused by the group's own setButtonChecked calls are skipped, so the handler
            // does not re-enter itself.
            if (ignoreChanges) {
                return
            }

            ignoreChanges = true
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false)
            }
            ignoreChanges = false
            // The button that raised the event becomes the new checked one.
            val id = view.id
            setCheckedId(id)
        }
    }
}
