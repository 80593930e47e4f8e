package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The quiz's pages: one QuizPageFragment per question.
 */
class QuizPagerAdapter(
    fragment: Fragment,
    private val viewModelFactory: ViewModelFactory,
    private val size: Int,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment = QuizPageFragment(viewModelFactory, position)
}

/**
 * A question comes on screen: its answers start unselected.
 */
class QuizPageChangeCallback(private val fragment: QuizFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val viewModel = fragment.viewModel ?: return
        viewModel.viewModelScope.launch { UnselectAllQuizItemsCoroutine(viewModel)() }
    }
}

/**
 * Back past the first question: the previous question.
 */
class PreviousQuestionAction(private val viewModel: QuizViewModel) : () -> Unit {
    override fun invoke() = viewModel.processBack()
}

/**
 * A tap on an answer.
 */
class QuizItemClickHandler(private val viewModel: QuizViewModel) : (QuizItem) -> Unit {
    override fun invoke(item: QuizItem) = viewModel.onAnswerClicked(item)
}
