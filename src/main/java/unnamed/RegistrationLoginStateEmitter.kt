/*
 * Maps each registration/login event onto the fragment's UI: the two social events toggle the
 * social web view, the two switch events act on the root MotionLayout, and any other event is
 * ignored.
 */
package unnamed

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RegistrationLoginStateEmitter : FlowCollector<RegistrationLoginEvent> {
    private val scope: CoroutineScope
    private val fragment: RegistrationAndLoginFragment

    constructor(scope: CoroutineScope, fragment: RegistrationAndLoginFragment) {
        this.scope = scope
        this.fragment = fragment
    }

    override suspend fun emit(value: RegistrationLoginEvent) {
        when (value) {
            // The two social events differ only in this flag: false for OPEN_SOCIAL_NETWORK, true
            // for OPEN_REGISTRATION_FROM_SOCIAL.
            RegistrationLoginEvent.OPEN_SOCIAL_NETWORK -> this.fragment.switchSocialWebView(false)
            RegistrationLoginEvent.OPEN_REGISTRATION_FROM_SOCIAL -> this.fragment.switchSocialWebView(true)
            RegistrationLoginEvent.SWITCH_TO_SINGIN_FRAGMENT -> {
                // The cast throws ClassCastException if the binding's root is not a MotionLayout,
                // so both switch events need that root type.
                val motionLayout = this.fragment.binding.layoutRoot() as MotionLayout
                motionLayout.J()
            }
            RegistrationLoginEvent.SWITCH_TO_REGISTRATION_FRAGMENT -> {
                val motionLayout = this.fragment.binding.layoutRoot() as MotionLayout
                val progress = 0.0f
                motionLayout.u(progress)
            }
            else -> {}
        }
    }
}
