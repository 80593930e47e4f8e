/*
 * Shows a frameless bottom sheet about a reached profit limit, filled from the supplied params:
 * two cup images, a description with an interpolated value, an amount and two buttons. Each button
 * runs its own callback from params and then dismisses the sheet. onCreateView inflates the layout
 * and stores the binding, and onViewCreated then reads it, so the two must run in that order. The
 * sheet starts out impossible to dismiss. A coroutine launched in the params scope plays two
 * MotionLayout transitions, with short pauses, and only afterwards allows closing by back press or
 * by touching outside.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.bot.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bumptech.glide.Priority as ImagePriority

class ProfitLimitWithActivationBottomSheet(
    private val params: ProfitLimitBottomSheetParams2
) : BottomSheetDialogFragment() {
    /**
     * The binding is set in onCreateView and is null before that call.
     */
    private var binding: ProfitLimitWithActivationDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profit_limit_dialog_with_activation, container, false)
        binding = ProfitLimitWithActivationDialogBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setOnShowListener { view.doOnPostNotify() }
        // The binding is non-null here because onCreateView has already bound the inflated view.
        val binding = this.binding!!

        // Back press and outside touches are both blocked until the animation sequence below
        // re-enables them.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        with(binding) {
            ImageLoader.loadResourceWithPriority(
                profitLimitWithActivationDialogMovingCup,
                R.drawable.ic_profit_limit_with_activation_moving_cup,
                ImagePriority.NORMAL
            )
            ImageLoader.loadResourceWithPriority(
                profitLimitWithActivationDialogCup,
                R.drawable.ic_profit_limit_cup,
                ImagePriority.NORMAL
            )

            // The description string receives descriptionInterpolatedValue as its format argument.
            profitLimitWithActivationDialogDescription.text = getString(
                R.string.you_have_reached_profit_description,
                params.descriptionInterpolatedValue
            )
            profitLimitWithActivationDialogAmount.text = params.progressBarAmount

            profitLimitWithActivationDialogActiveButton.setOnClickListener {
                params.onActiveButtonClick.invoke()
                dismiss()
            }

            profitLimitWithActivationDialogPassiveButton.setOnClickListener {
                params.onPassiveButtonClick.invoke()
                dismiss()
            }
            // The dialog can only be closed once both cup animations have finished
            params.coroutineScope.launch {
                delay(SHOW_DELAY)
                profitLimitWithActivationDialogMotionLayout.setTransition(R.id.transition_set1_to_set2)
                profitLimitWithActivationDialogMotionLayout.awaitTransitionComplete()
                delay(TRANSITION_DELAY)
                profitLimitWithActivationDialogMotionLayout.setTransition(R.id.transition_set2_to_set3)
                profitLimitWithActivationDialogMotionLayout.awaitTransitionComplete()
                isCancelable = true
                dialog?.setCanceledOnTouchOutside(true)
            }
        }
    }

    companion object {
        /**
         * SHOW_DELAY is the pause before the first transition starts, and TRANSITION_DELAY is the
         * gap between the two transitions.
         */
        val SHOW_DELAY = 500.milliseconds
        val TRANSITION_DELAY = 150.milliseconds
        const val INITIAL_INDEX = 0
    }
}
