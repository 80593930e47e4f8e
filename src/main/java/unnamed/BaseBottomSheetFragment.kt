package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.R

/**
 * A bottom sheet showing a title over a list. The subclass names the title, makes the adapter
 * and gives its presenter view model (usually `viewModels { viewModelFactory }`), which is told
 * when the sheet goes away.
 */
abstract class BaseBottomSheetFragment<VM : DialogDismissHandler> : BottomSheetBase() {

    abstract fun getTitle(): String

    abstract fun createViewModelDelegate(): Lazy<VM>

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    /**
     * Decoration between the items; none by default.
     */
    open fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Called when the sheet's view goes away, after the list lets go of its adapter.
     */
    open fun onSheetCleanup() = Unit

    val presenter: VM by lazy { createViewModelDelegate().value }

    /**
     * The list's adapter while the view exists.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.bottom_sheet_title).text = getTitle()
        val recyclerView = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        createItemDecoration()?.let { recyclerView.addItemDecoration(it) }
        val listAdapter = createAdapter()
        adapter = listAdapter
        recyclerView.adapter = listAdapter
        list = recyclerView
    }

    override fun onDestroyView() {
        list?.adapter = null
        list = null
        adapter = null
        onSheetCleanup()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onDismissed()
    }
}
