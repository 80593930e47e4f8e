package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The strategy's page of the instruction sheet (its context is the page's). */
class BindingStrategySelectionItemHolder(view: View) : RecyclerView.ViewHolder(view)
