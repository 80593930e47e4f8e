package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * The DuoAuth screen's views (DuoAuthFragmentView), kept outside the fragment.
 */
interface BindingProvider : ViewContract {
    /** The button that sends the typed code. */
    fun getPrimaryAction(): View

    /** The button that leaves the screen without a code. */
    fun getSecondaryAction(): View

    /** Where the code is typed. */
    fun getInputField(): EditText

    /** Says how the code was delivered. */
    fun descriptionView(): TextView

    /** Plays while a push waits to be approved. */
    val animationView: LottieAnimationView

    /** Hidden when there is no code to type. */
    fun targetView(): View

    /** The view that shows the code the view model holds. */
    val binding: EditText
        get() = getInputField()
}
