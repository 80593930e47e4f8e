package unnamed

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alvatra.bot.R
import com.bumptech.glide.Priority
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The account screen's main-info part (AccountMainInfoFragment, shown where the account screen
// shows PartType.MAIN_INFO): the avatar, nickname and id, and the account's activation step.

/**
 * A main-info part: its views (account_main_info_part) and the clipboard the id is copied to.
 */
abstract class AccountMainInfoPart<VM : StateInViewModel> : LoadingFragment<VM, AccountMainInfoPartBinding>() {
    abstract val clipboardService: Clipboard
}

/**
 * What the activation step card shows: its action (a text with resource and plain arguments), the
 * step's counter ("1/2"), duration and picture, and how far the activation is (in percent).
 */
data class AccountActivationAction(
    val actionTextResId: Int,
    val actionArgResIds: List<Int>,
    val actionArgs: List<String>,
    val counterText: String,
    val durationText: String,
    val image: String,
    val progress: Percent,
)

/**
 * A share in percent, 0 to 100.
 */
typealias Percent = Int

fun Int.toProgress(): Percent = this

/**
 * A duration of seconds as text ("03:00").
 */
fun size(seconds: Int, context: Context): String = DateUtils.formatElapsedTime(seconds.toLong())

/**
 * Puts the image at url into the image cache ahead of time.
 */
fun Context.loadUrl(url: String) = ImageLoader.preloadUrl(this, url)

/**
 * The app state under the name the activation steps give it (its config is appData).
 */
typealias DataStoreRepository = AppDataRepository

typealias ImagePriority = Priority

/**
 * Steps that load their pictures ahead of time.
 */
interface ActivationStepsProvider {
    fun flush()
}

/**
 * True while our server has not said yet whether it knows the user.
 */
class SafeLoader(private val source: Flow<AccountState2>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { collector.emit(it == AccountState2.None) }
}

/**
 * A short message at the bottom of the fragment's screen, above anchor when it is given (the
 * bottom navigation).
 */
fun showSnackbar(fragment: Fragment, text: String, anchor: View?) {
    val root: View = fragment.view ?: return
    Snackbar.make(root, text, Snackbar.LENGTH_SHORT).setAnchorView(anchor).show()
}

/**
 * The activation step card of account_main_info_part.
 */
class AccountMainInfoActivationBinding(
    private val root: View,
    val mainInfoActivationStepActionText: TextView,
    val mainInfoActivationStepCounter: TextView,
    val mainInfoActivationStepDurationText: TextView,
    val mainInfoActivationStepImage: ImageView,
    val mainInfoActivationStepProgress: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = root
}

/**
 * Views of account_main_info_part.
 */
class AccountMainInfoPartBinding(
    private val root: View,
    val accountMainInfoHeaderClickableArea: View,
    val accountMainInfoAvatarImage: ShapeableImageView,
    val accountMainInfoNicknameText: TextView,
    val accountMainInfoIdValue: TextView,
    val accountMainInfoIndicatorIcon: ImageView,
    val accountMainInfoActivation: AccountMainInfoActivationBinding,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountMainInfoPartBinding {
            val root = inflater.inflate(R.layout.account_main_info_part, parent, false)
            if (attachToParent) parent!!.addView(root)
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            val activation = AccountMainInfoActivationBinding(
                find(R.id.account_main_info_activation), find(R.id.main_info_activation_step_action_text),
                find(R.id.main_info_activation_step_counter), find(R.id.main_info_activation_step_duration_text),
                find(R.id.main_info_activation_step_image), find(R.id.main_info_activation_step_progress),
            )
            return AccountMainInfoPartBinding(
                root, find(R.id.account_main_info_header_clickable_area), find(R.id.account_main_info_avatar_image),
                find(R.id.account_main_info_nickname_text), find(R.id.account_main_info_id_value),
                find(R.id.account_main_info_indicator_icon), activation,
            )
        }
    }
}
