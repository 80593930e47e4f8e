/*
 * Renders three activation step circles and the two progress connectors between them from
 * TopStepsViewModel flows. The view model comes from the injected factory through viewModelLazy
 * and viewModels; onViewReady then collects stepsFlow and tintFlow, tied to viewLifecycleOwner at
 * STARTED. Each steps emission rewrites the title, number, icon, visibility and colors of each
 * circle, and each tints emission recolors both connectors.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.common.feature.activation.api.databinding.ActivationTopStepsPartBinding

/**
 * Фрагмент для отображения шагов активации.
 *
 * Этот фрагмент отвечает за отображение шагов активации с использованием [ViewModelFactory] для создания
 * экземпляра [TopStepsViewModel] и [ActivationTopStepsPartBinding] для доступа к макету пользовательского интерфейса.
 *
 * @see [ViewModelFactory]
 * @see [TopStepsViewModel]
 * @see [ActivationTopStepsPartBinding]
 *
 * @property viewModelFactory Фабрика для создания экземпляра [TopStepsViewModel].
 */
internal class TopStepsFragment(
    private val viewModelFactory: ViewModelFactory,
) : LoadingFragment<TopStepsViewModel, ActivationTopStepsPartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationTopStepsPartBinding =
        ActivationTopStepsPartBinding::inflate

    override fun onViewReady() {
        // zip pairs steps with the three circle bindings, so steps beyond the third are dropped,
        // and with fewer steps the unpaired circles keep their last state.
        viewModel!!.stepsFlow.launchAndCollectIn(
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        ) { steps ->
            steps.zip(
                binding.run {
                    listOf(
                        activationTopStepsFirstCircle,
                        activationTopStepsSecondCircle,
                        activationTopStepsThirdCircle
                    )
                }
            ).forEachIndexed { index, (step: Step, binding: StepViewBinding) ->
                binding.run {
                    stepTitle.text = getString(step.titleRes)
                    // The displayed number is one-based: the first pair, index 0, shows "1".
                    activationTopStepsStepNumber.text = (index + 1).toString()
                    activationTopStepsInnerCircle.loadResource(step.iconRes)
                    activationTopStepsStepNumber.isVisible = step.isNumberVisible
                    // A null tintRes clears the icon tint instead of leaving an earlier one in
                    // place.
                    activationTopStepsInnerCircle.imageTintList = step.tintRes?.let { colorId ->
                        ContextCompat.getColorStateList(requireContext(), colorId)
                    }
                    activationTopStepsMiddleCircle.isVisible = step.isMiddleVisible
                    activationTopStepsStepNumber.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            step.textColorRes,
                        ),
                    )
                    stepTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            step.textColorRes,
                        ),
                    )
                }
            }
        }

        // tints needs at least two entries: index 0 colors the first-to-second connector and index
        // 1 the second-to-third, and a shorter collection throws an index exception.
        viewModel!!.tintFlow.launchAndCollectIn(
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        ) { tints ->
            binding.run {
                activationTopStepsFirstToSecondProgress.imageTintList = ContextCompat
                    .getColorStateList(requireContext(), tints[0].tintRes)

                activationTopStepsSecondToThirdProgress.imageTintList = ContextCompat
                    .getColorStateList(requireContext(), tints[1].tintRes)
            }
        }
    }

    /**
     * The factory passed to the constructor creates the view model; the viewModel!! calls in
     * onViewReady throw if it is still null at that point.
     */
    override fun viewModelLazy(): Lazy<TopStepsViewModel> =
        viewModels { viewModelFactory }
}
