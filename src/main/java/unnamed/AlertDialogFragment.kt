/*
 * Builds, shows and tears down an alert dialog whose texts, colors, margins and callbacks are
 * first collected in a shared params object. Chained setters write into params, and start checks
 * the constructor's condition, marks the dialog shown and attaches it to the stored activity's
 * fragment manager. When the framework creates the dialog, onCreateDialog applies the cancel
 * flags, inflates and binds the layout, then has ButtonControllerHelper apply params to this
 * fragment. Cancel, close and dismiss paths each clear the shown flag and run their own params
 * callback. Setters that feed onCreateDialog must run before the dialog is created.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.alvatra.bot.R
import com.github.ybq.android.spinkit.SpinKitView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import unnamed.DialogBuilder as ButtonBuilder
import unnamed.TrimmedButtonDialogViews as DialogParams
import unnamed.AlertDialogContract.ButtonControllerHelper

/**
 * startCondition is evaluated in start with this dialog; if it returns false, nothing is shown and
 * no flag or callback changes.
 */
open class AlertDialogFragment(private val startCondition: (AlertDialogContract) -> Boolean) :
    BaseDialogFragment(), AlertDialogContract {
    @JvmField
    var params = DialogParams()
    /**
     * Starts true before start ever runs, is set true by start and false by dismiss2, onCancel and
     * onDismiss; isShown and isActive report it.
     */
    private var shown: Boolean = true
    /**
     * Assigned only when bindViews finds every required view; prepareParams reads it, so reading
     * it before bindViews throws UninitializedPropertyAccessException.
     */
    private lateinit var binder: AlertDialogBinding
    final override fun setRetryAction(
        onRetry: (suspend () -> Unit)?, scope: CoroutineScope, continuation: CoroutineContext
    ): ButtonBuilder {
        // Delegates with R.string.try_again_text as the label resource; returning this keeps the
        // call chainable.
        ButtonControllerHelper.setRetryAction(
            this,
            R.string.try_again_text, onRetry, scope, continuation
        )
        return this
    }

    final override fun registerHooks() {
        ButtonControllerHelper.registerHooks(this)
    }

    /**
     * The action goes to params.onTitleClick, which onCancel invokes, so it runs when the dialog
     * is cancelled.
     */
    final override fun setPositiveAction(action: () -> Unit): ButtonBuilder {
        params.onTitleClick = action
        return this
    }

    final override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Both flags are read from params at creation time, so setNonCancelable, show3 or
        // disableCancelable only take effect if called beforehand.
        dialog.setCanceledOnTouchOutside(params.showActiveButton)
        dialog.setCancelable(params.showPassiveButton)
        dialog.setOnDismissListener(DismissListener(this))
        // Must come before applyParams and the icon read below, since binder is assigned here.
        bindViews(dialog)
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        ButtonControllerHelper.applyParams(this)
        // params.icon is expected to hold the bound ImageView by now; an Animatable drawable is
        // started so it plays on first display.
        val drawable = params.icon.drawable
        if (drawable is Animatable) {
            drawable.start()
        }
        return dialog
    }

    /**
     * Copies the bound views into params so helper code works through params alone; the root
     * ConstraintLayout becomes mainContainer and the SpinKitView becomes buttonContainer.
     */
    override fun prepareParams() {
        params.apply {
            mainContainer = binder.mainContainer
            icon = binder.icon
            title = binder.title
            subtitle = binder.subtitle
            activeButton = binder.activeBtn
            passiveButton = binder.passiveBtn
            descriptionText = binder.disclaimer
            buttonDivider = binder.disclaimerSeparator
            bottomSpacer = binder.spacer
            buttonContainer = binder.progressCircular
            footerView = binder.activeBtnLayout
        }
    }

    final override fun clearCustomView() = apply { params.paddingBottom = null }
    /**
     * Leaves showActiveButton and showPassiveButton false, so the created dialog ignores outside
     * touches and back presses; isCancelable is set true alongside.
     */
    final override fun setNonCancelable(): ButtonBuilder {
        params.isCancelable = true
        show3()
        disableCancelable()
        return this
    }

    /**
     * The text is wrapped in a SpannableString and stored as titleText, while setTitle fills
     * subtitleText.
     */
    final override fun setMessage(msg: String): ButtonBuilder {
        params.titleText = SpannableString(msg)
        return this
    }

    final override fun setLayoutRes(endMargin: Int?): ButtonBuilder {
        params.marginEnd = endMargin
        return this
    }

    final override fun setTitle(spannableString: SpannableString): ButtonBuilder {
        params.subtitleText = spannableString
        return this
    }

    /**
     * Runs onCloseClick before dismissing; dismissAllowingStateLoss lets dismissal go through even
     * after the host has saved its state.
     */
    final override fun dismiss2() {
        setShown(false)
        params.onCloseClick?.invoke()
        dismissAllowingStateLoss()
    }

    final override fun setIconWithTint(tint: Int, iconRes: Int?): ButtonBuilder {
        params.subtitleColor = tint
        params.iconResId = iconRes
        return this
    }

    /**
     * Stored as onIconClick, which start invokes just before showing.
     */
    final override fun setOnShowCallback(callback: () -> Unit): ButtonBuilder {
        params.onIconClick = callback
        return this
    }

    final override fun show3() = apply { params.showActiveButton = false }
    final override fun disableCancelable(): ButtonBuilder {
        params.showPassiveButton = false
        return this
    }

    /**
     * Open so subclasses can bind another layout; this version both assigns binder and sets the
     * dialog's content view.
     */
    open fun bindViews(dialog: Dialog) {
        val view = getLayoutInflater().inflate(R.layout.fragment_default_dialog, null as ViewGroup?, false)
        // i always holds the ID being looked up next, so on failure the exception names the first
        // missing view.
        var i = R.id.active_btn
        val button = ViewBindings.findChildViewById<View?>(view, R.id.active_btn) as Button?
        if (button != null) {
            i = R.id.active_btn_layout
            val frameLayout = ViewBindings.findChildViewById<View?>(view, R.id.active_btn_layout) as FrameLayout?
            if (frameLayout != null) {
                i = R.id.button_view
                // button_view is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById<View?>(view, R.id.button_view) != null) {
                    i = R.id.disclaimer
                    val textView = ViewBindings.findChildViewById<View?>(view, R.id.disclaimer) as TextView?
                    if (textView != null) {
                        i = R.id.disclaimer_separator
                        val findChildViewById = ViewBindings.findChildViewById<View?>(view, R.id.disclaimer_separator)
                        if (findChildViewById != null) {
                            i = R.id.icon
                            val imageView = ViewBindings.findChildViewById<View?>(view, R.id.icon) as ImageView?
                            if (imageView != null) {
                                // The root is cast to ConstraintLayout and passed twice below, as
                                // both root and main container.
                                val constraintLayout = view as ConstraintLayout
                                i = R.id.passive_btn
                                val button2 = ViewBindings.findChildViewById<View?>(view, R.id.passive_btn) as Button?
                                if (button2 != null) {
                                    i = R.id.progress_circular
                                    val spinKitView = ViewBindings.findChildViewById<View?>(view, R.id.progress_circular) as SpinKitView?
                                    if (spinKitView != null) {
                                        i = R.id.spacer
                                        val space = ViewBindings.findChildViewById<View?>(view, R.id.spacer) as Space?
                                        if (space != null) {
                                            i = R.id.subtitle
                                            val textView2 = ViewBindings.findChildViewById<View?>(view, R.id.subtitle) as TextView?
                                            if (textView2 != null) {
                                                i = R.id.title
                                                val textView3 = ViewBindings.findChildViewById<View?>(view, R.id.title) as TextView?
                                                if (textView3 != null) {
                                                    binder = AlertDialogBinding(
                                                        constraintLayout,
                                                        button,
                                                        frameLayout,
                                                        textView,
                                                        findChildViewById,
                                                        imageView,
                                                        constraintLayout,
                                                        button2,
                                                        spinKitView,
                                                        space,
                                                        textView2,
                                                        textView3
                                                    )
                                                    dialog.setContentView(constraintLayout)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if subtitle is missing, i is R.id.subtitle and
        // the message names that resource.
        val resourceName = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun clearCustomView2(): ButtonBuilder = apply { params.marginStart = null }
    /**
     * activeColor 0 leaves buttonColor unchanged, while passiveColor overwrites even when null;
     * setColor(0, null) keeps the button color and clears the passive text color.
     */
    final override fun setColor(activeColor: Int, passiveColor: Int?): ButtonBuilder {
        if (activeColor != 0) {
            params.buttonColor = activeColor
        }
        params.passiveButtonTextColor = passiveColor
        return this
    }

    final override fun disableAutoDismiss(): ButtonBuilder {
        params.showIcon = false
        return this
    }

    final override fun setButtonList(subtitleParts: List<Any>): ButtonBuilder {
        params.subtitleParts = subtitleParts
        return this
    }

    /**
     * The value is stored in params.titleColor.
     */
    final override fun setIcon(drawable: Int): ButtonBuilder {
        params.titleColor = drawable
        return this
    }

    /**
     * Order is condition check, mark shown, run onIconClick, then show; a null context returns
     * after the flag and callback have already run.
     */
    final override fun start() {
        if (!this.startCondition(this)) {
            return
        }
        setShown(true)
        params.onIconClick?.invoke()
        val context = params.context ?: return
        try {
            // The context must be an AppCompatActivity; a failed cast or an exception from show is
            // caught and only logged, leaving shown true.
            show(
                (context as AppCompatActivity).supportFragmentManager, "ALERT_DIALOG"
            )
        } catch (e: Exception) {
            Log.e(
                "ALERT_DIALOG", "start failed: ${e.localizedMessage}"
            )
        }
    }

    final override fun setTextColor2(paddingTop: Int?): ButtonBuilder {
        params.marginTop = paddingTop
        return this
    }

    /**
     * Runs from dismiss2 before it dismisses.
     */
    final override fun setOnCloseCallback(callback: () -> Unit): ButtonBuilder {
        params.onCloseClick = callback
        return this
    }

    final override fun setItems(titleParts: List<Any>): ButtonBuilder {
        params.titleParts = titleParts
        return this
    }

    /**
     * marginEnd, set by setLayoutRes, is resolved as a color resource with mainContainer's
     * context; null leaves the tint untouched, and mainContainer must already be bound.
     */
    final override fun applyBackgroundTint() {
        params.marginEnd?.let {
            params.mainContainer.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(params.mainContainer.context, it)
            )
        }
    }

    /**
     * Kept for start, which needs an AppCompatActivity to reach a fragment manager.
     */
    final override fun setContext(activity: Context): ButtonBuilder {
        params.context = activity
        return this
    }

    final override fun addButton(
        titleRes: Int, activeTextColor: (() -> Unit)?
    ): ButtonBuilder {
        ButtonControllerHelper.addButton(
            this,
            titleRes, activeTextColor
        )
        return this
    }

    /**
     * Matches the style onCreateDialog passes to Dialog.
     */
    final override fun getTheme(): Int = R.style.Theme_Dialog

    final override fun isSameDialog(ds: AlertDialogContract?): Boolean = ButtonControllerHelper.isSameDialog(this, ds)

    final override fun setBackgroundTint(bold: Int?): ButtonBuilder {
        params.activeButtonTextColor = bold
        return this
    }

    fun isShown(): Boolean {
        return shown
    }

    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    /**
     * True from construction until the first cancel or dismiss, even if start never ran.
     */
    final override fun isActive(): Boolean {
        return isShown()
    }

    /**
     * A null view is ignored; otherwise clicks go through ButtonClickListener with this dialog and
     * the callback.
     */
    final override fun bindClickListener(view: TextView?, onClick: (() -> Unit)?) {
        view?.setOnClickListener(
            ButtonClickListener(this, onClick)
        )
    }

    final override fun addButtonWithResource(
        titleResId: Int, active: (() -> Unit)?
    ): ButtonBuilder {
        ButtonControllerHelper.addButtonWithResource(this, titleResId, active)
        return this
    }

    final override fun getParams(): DialogParams {
        return params
    }

    /**
     * onTitleClick runs before dismiss and the superclass handler.
     */
    final override fun onCancel(dialog: DialogInterface) {
        setShown(false)
        params.onTitleClick?.invoke()
        dismiss()
        super.onCancel(dialog)
    }

    /**
     * Clears shown and runs params.onSubtitleClick when one is set.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        shown = false
        setShown(false)
        params.onSubtitleClick?.invoke()
    }
}
