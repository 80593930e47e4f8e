/*
 * A quiz screen that shares its view model with the host activity and steps through questions on a
 * pager that users cannot swipe. Each emission of the view model's quiz flow moves the pager to
 * the current position, shows or hides the back and skip buttons, and updates one per-question
 * progress bar. A back-press callback is chosen on resume from the current position and cleared
 * from the fragment's provider on detach.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import com.alvatra.bot.R
import unnamed.BackPressedProvider as OnBackPressedProvider
import unnamed.ShutdownAction2 as ShutdownAction

class QuizFragment(
    private val viewModelFactory: ViewModelFactory,
    private val backPressedProvider: OnBackPressedProvider
) : BaseBindingFragment<QuizViewModel, FragmentQuizBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuizBinding =
        FragmentQuizBinding::inflate

    override fun viewModelLazy(): Lazy<QuizViewModel> = activityViewModels { viewModelFactory }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel!!
        viewModel.trackScreenOpened()
        viewModel.quizFlow
            .launchAndCollectIn(viewLifecycleOwner) {
                // Past the first question, back goes to the previous question; at position 0 it
                // shuts down instead.
                viewModel.backPressedProvider.callback =
                    if (viewModel.position > INITIAL_INDEX) PreviousQuestionAction(viewModel)
                    else ShutdownAction(viewModel)
            }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the callback so the provider holds no action once the fragment is detached.
        backPressedProvider.callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel!!

        // Adds one bar per question in order, so child index N is question N's bar.
        repeat(viewModel.questions.size) {
            val progressBar = LayoutInflater.from(requireContext())
                .inflate(R.layout.quiz_progress_bar, binding.quizProgressBarContainer, false)
            binding.quizProgressBarContainer.addView(progressBar)
        }

        viewModel.quizFlow
            .launchAndCollectIn(viewLifecycleOwner) {
                binding.quizViewPager.currentItem = viewModel.position
                binding.quizBackButton.isInvisible = !it.quizButtonRendering.backButtonEnabled
                binding.quizSkipButton.isInvisible = !it.quizButtonRendering.skipButtonEnabled
                // quitProgressBar picks which bar by child index, and progressBar is the value
                // written to it.
                getProgressBar(it.quizButtonRendering.quitProgressBar).progress = it.quizButtonRendering.progressBar
            }

        binding.quizBackButton.setOnClickListener { viewModel.processBack() }
        binding.quizSkipButton.setOnClickListener { viewModel.processSkip() }
        // A limit equal to the question count keeps every page created while moving between
        // questions.
        binding.quizViewPager.offscreenPageLimit = viewModel.questions.size
        binding.quizViewPager.adapter = QuizPagerAdapter(
            fragment = this@QuizFragment,
            viewModelFactory = viewModelFactory,
            size = viewModel.questions.size
        )
        binding.quizViewPager.registerOnPageChangeCallback(
            QuizPageChangeCallback(this@QuizFragment)
        )
        // Swipes are off, so pages change only when a quiz flow emission sets currentItem.
        binding.quizViewPager.isUserInputEnabled = false
        binding.quizViewPager.isSaveEnabled = false
    }

    /**
     * getChildAt returns null for an index with no bar, and the cast then throws.
     */
    fun getProgressBar(position: Int) =
        binding.quizProgressBarContainer.getChildAt(position) as ProgressBar

    private companion object {
        const val INITIAL_INDEX = 0
    }
}
