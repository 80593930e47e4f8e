package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alvatra.bot.R

/**
 * Views of activation_top_step: one step's circles, number and title.
 */
class StepViewBinding(
    private val root: LinearLayout,
    val activationTopStepsMiddleCircle: ImageView,
    val activationTopStepsInnerCircle: ImageView,
    val activationTopStepsStepNumber: TextView,
    val stepTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): StepViewBinding {
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return StepViewBinding(view as LinearLayout, find(R.id.activation_top_steps_middle_circle), find(R.id.activation_top_steps_inner_circle),
                find(R.id.activation_top_steps_step_number), find(R.id.step_title))
        }
    }
}
