package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * One quiz question: its title and its answers, shown while the quiz is on this question.
 */
class QuizPageFragment(
    private val viewModelFactory: ViewModelFactory,
    @JvmField val startPosition: Int,
) : BaseBindingFragment<QuizViewModel, FragmentQuizPageBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuizPageBinding =
        FragmentQuizPageBinding::inflate

    override fun viewModelLazy(): Lazy<QuizViewModel> = activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val questions = FilteredFlow(viewModel!!.quizFlow, this).map { NamedItemList(it.title, it.items) }
        viewLifecycleOwner.lifecycleScope.launch {
            quizPageCollectJob(viewLifecycleOwner, Lifecycle.State.STARTED, questions, this@QuizPageFragment)
        }
    }
}
