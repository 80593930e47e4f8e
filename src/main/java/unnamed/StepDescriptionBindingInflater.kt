/*
 * Inflates the activation step description layout and builds its view binding, checking that the
 * description, illustration and title views exist. The binding is created only when all three are
 * found; otherwise a NullPointerException names the resource of the first missing view.
 */
package unnamed

import androidx.viewbinding.ViewBindings as ViewUtils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

object StepDescriptionBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ActivationStepDescriptionPartBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ActivationStepDescriptionPartBinding {
        // Inflated unattached; the parent only receives the root when attachToRoot is set, and the
        // parent must then be non-null.
        val root = inflater.inflate(
            com.alvatra.bot.R.layout.activation_step_description_part,
            parent,
            false
        )
        if (attachToRoot) {
            parent!!.addView(root)
        }

        // Holds the id of the view looked up last, reported if it is missing
        var missingId = com.alvatra.bot.R.id.activation_step_description_description
        // Lookups run description, illustration, title; missingId is advanced before each, so if
        // only the title is absent the message names the title id.
        val description = ViewUtils.findChildViewById(root, com.alvatra.bot.R.id.activation_step_description_description) as TextView?
        if (description != null) {
            missingId = com.alvatra.bot.R.id.activation_step_description_illustration
            val illustration = ViewUtils.findChildViewById(root, com.alvatra.bot.R.id.activation_step_description_illustration) as ImageView?
            if (illustration != null) {
                missingId = com.alvatra.bot.R.id.activation_step_description_title
                val title = ViewUtils.findChildViewById(root, com.alvatra.bot.R.id.activation_step_description_title) as TextView?
                if (title != null) {
                    return ActivationStepDescriptionPartBinding(
                        root as LinearLayout,
                        description,
                        illustration,
                        title
                    )
                }
            }
        }

        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }
}
