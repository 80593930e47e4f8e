package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A quiz answer's card (quiz_page_item).
 */
class QuizItemViewHolder(@JvmField val binding: ProgressLayoutBinding) : RecyclerView.ViewHolder(binding.root)
