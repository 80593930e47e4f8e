/*
 * Binds IndicatorState values from a Flow onto an IndicatorDetailsFragment's views while its
 * lifecycle owner is at least in the given state. collect() suspends inside repeatOnLifecycle.
 * Each time that state is reached, it starts a fresh IndicatorsDetailsBinder, and it cancels
 * collection when the owner drops below the state. The binder rewrites the title, icon,
 * illustration, tags, subtitle and button visibility from each emitted value.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndicatorsDetailsCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val keyboardFlow: Flow<IndicatorState>,
    private val fragment: IndicatorDetailsFragment
) {
    suspend fun collect() {
        // This keeps suspending until the owner is destroyed. Collection stops and restarts with
        // the lifecycle, so a new binder gets the current scope each time.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            keyboardFlow.collect(
                IndicatorsDetailsBinder(
                    this, fragment
                )
            )
        }
    }

    class IndicatorsDetailsBinder(
        private val coroutineScope: CoroutineScope,
        private val fragment: IndicatorDetailsFragment
    ) : FlowCollector<IndicatorState> {
        override suspend fun emit(value: IndicatorState) {
            val binding = fragment.binding.indicatorDetailsView
            val context = binding.rootView.context
            binding.title.text = value.title
            // The "summary" type shows the bottom card and swaps the icon's file name. For
            // example, an iconPath of "a/b/icon.png" loads "a/b/signal_true.png". Its illustration
            // falls back to a placeholder drawable.
            if (value.type == "summary") {
                binding.indicatorDetailsBottomCard.visibility = View.VISIBLE
                val iconBasePath = value.iconPath.substringBeforeLast('/')
                binding.indicatorDetailsIcon.loadImage("$iconBasePath/signal_true.png")
                ImageLoader.loadUrlWithFallback(
                    binding.indicatorDetailsPageIllustration,
                    value.illustrationUrl,
                    R.drawable.ic_indicators_summary_details_placeholder
                )
            } else {
                binding.indicatorDetailsBottomCard.visibility = View.GONE
                binding.indicatorDetailsIcon.loadImage(value.iconPath)
                ImageLoader.loadUrl(binding.indicatorDetailsPageIllustration, value.illustrationUrl)
            }
            // The lock icon is shown only for active indicators that are not of the summary type.
            binding.indicatorDetailsLockIcon.visibility =
                if (value.isActive && value.type != "summary") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The tags are cleared first so that repeated emissions replace the chips rather than
            // adding more of them.
            binding.tagsContainer.removeAllViews()

            for (item in value.tags) {
                val inflater = LayoutInflater.from(binding.tagsContainer.context)
                val view = IndicatorDetailsItemTagBinding.inflate(
                    inflater, binding.tagsContainer, false
                )
                view.stepDescriptionText.text = context.getString(item.titleRes)
                binding.tagsContainer.addView(view.rootView)
            }
            // If both fields are set, subtitleRes is applied second and wins. If neither is set,
            // the subtitle keeps its earlier text.
            value.subtitle?.let { binding.subtitle.text = it }
            value.subtitleRes?.let { binding.subtitle.text = context.getString(it) }

            // Exactly one of the two buttons is visible. INVISIBLE keeps the hidden button's
            // layout space, so the layout does not shift.
            fragment.binding.indicatorDetailsSelectionButton.visibility =
                if (value.isActive) View.INVISIBLE else View.VISIBLE
            fragment.binding.indicatorDetailsActivationButton.visibility =
                if (value.isActive) View.VISIBLE else View.INVISIBLE
        }
    }

}
