package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alvatra.bot.R
import javax.inject.Inject

/**
 * Inflates duo_auth_fragment for the DuoAuth screen; its views are there only between createView
 * and destroyView.
 */
class DuoAuthFragmentView @Inject constructor() : BindingProvider {
    private var root: View? = null

    private fun <T : View> view(id: Int): T = requireNotNull(root).findViewById(id)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.duo_auth_fragment, container, false).also { root = it }

    override fun destroyView() {
        root = null
    }

    override fun getPrimaryAction(): View = view(R.id.duo_auth_action_button)

    override fun getSecondaryAction(): View = view(R.id.duo_auth_secondary_button)

    override fun getInputField(): EditText = view(R.id.duo_auth_code_input)

    override fun descriptionView(): TextView = view(R.id.duo_auth_description)

    override val animationView: LottieAnimationView
        get() = view(R.id.duo_auth_animation)

    override fun targetView(): View = getInputField()
}

/**
 * The DuoAuth screen's fragment as its collectors name it.
 */
typealias DuoAuthFragment = ScreenFragment<*>
