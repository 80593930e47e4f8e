package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alvatra.bot.R
import kotlinx.coroutines.flow.first

/**
 * Puts the account activation screen's step parts (ActivationFragment) into their containers: each
 * container id has its part's fragment, made by the fragment manager's factory (the app's, which
 * injects the parts' dependencies).
 */
class ActivationPartManager {
    private val parts: Map<Int, Class<out Fragment>> = mapOf(
        R.id.top_steps_container to TopStepsFragment::class.java,
        R.id.big_stories_container to ActivationBigStoriesFragment::class.java,
        R.id.step_description_container to ActivationStepDescriptionFragment::class.java,
        R.id.action_button_container to ActivationActionButtonFragment::class.java,
    )

    /** The parts added since the last release, with the manager that holds each. */
    private val added = mutableListOf<Pair<FragmentManager, Fragment>>()

    /**
     * Adds the part of containerId, unless the container already holds one, and returns once the
     * part's view is ready, so parts shown one after another fill their containers in that order.
     * A container with no part stays empty.
     */
    suspend fun showStep(containerId: Int, manager: FragmentManager) {
        val partClass = parts[containerId] ?: return
        val shown = manager.findFragmentById(containerId)
        val part = if (shown != null) {
            shown
        } else {
            val fragment = manager.fragmentFactory.instantiate(partClass.classLoader!!, partClass.name)
            manager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss()
            added += manager to fragment
            fragment
        }
        if (part is LoadingFragment<*, *>) {
            part.loading.first { it }
        }
    }

    /** Removes the parts added since the last release. */
    fun release() {
        added.forEach { (manager, fragment) ->
            if (!manager.isDestroyed) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
        added.clear()
    }
}
