package com.common.feature.activation.api.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.alvatra.bot.R
import unnamed.StepViewBinding

/**
 * Views of activation_top_steps_part: the three steps and the two lines between them.
 */
class ActivationTopStepsPartBinding(
    private val root: LinearLayout,
    val activationTopStepsFirstCircle: StepViewBinding,
    val activationTopStepsSecondCircle: StepViewBinding,
    val activationTopStepsThirdCircle: StepViewBinding,
    val activationTopStepsFirstToSecondProgress: ImageView,
    val activationTopStepsSecondToThirdProgress: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivationTopStepsPartBinding {
            val root = inflater.inflate(R.layout.activation_top_steps_part, parent, false) as LinearLayout
            if (attachToParent) parent!!.addView(root)
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ActivationTopStepsPartBinding(
                root,
                StepViewBinding.bind(find(R.id.activation_top_steps_first_circle)),
                StepViewBinding.bind(find(R.id.activation_top_steps_second_circle)),
                StepViewBinding.bind(find(R.id.activation_top_steps_third_circle)),
                find(R.id.activation_top_steps_first_to_second_progress),
                find(R.id.activation_top_steps_second_to_third_progress),
            )
        }
    }
}
