package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Makes the row views of the language list (DefaultRequestFactory). */
interface LanguageFactory {
    fun create(): ListItemView
}

/** What the change-language screen reports to its host. */
interface LanguageCallback

/** The values of a flow that are not null. */
class SafeAssetFlow<T : Any>(private val upstream: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { if (it != null) collector.emit(it) }
    }
}

/** Hands the row the user taps to the view model as the selected language. */
class LanguageItemProvider(private val viewModel: ChangeLanguageViewModel) {
    fun onLanguageClick(language: LanguageModel) = viewModel.selectLanguage(language)
}

/** The number of the list the rows belong to (0: the change-language list). */
class ListAnalytics(val listId: Int)

/**
 * The change-language list: one row per language with its flag and name; the selected one is in
 * bold, and a tap selects the row's language.
 */
class ChangeLanguageListAdapter(
    private val factory: LanguageFactory,
    private val resourcesProvider: ResourceProvider,
    private val callback: LanguageCallback,
    private val analytics: ListAnalytics,
    private val provider: LanguageItemProvider,
) : ListAdapter<LanguageModel, ChangeLanguageListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val itemView: ListItemView, root: View) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = factory.create()
        return ViewHolder(itemView, itemView.createView(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = getItem(position)
        holder.itemView.getTitleView().text = language.languageName
        holder.itemView.getTitleView().setTypeface(null, if (language.languageSelected) Typeface.BOLD else Typeface.NORMAL)
        ImageLoader.loadResource(holder.itemView.getIconView(), language.languageIntResource)
        holder.itemView.getBodyView().setOnClickListener { provider.onLanguageClick(language) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LanguageModel>() {
            override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel) =
                oldItem.languageTwoLettersLanguageCode == newItem.languageTwoLettersLanguageCode

            override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem == newItem
        }
    }
}

/**
 * Shows the selected language's own words on the screen (its title and save button) while the
 * view is at least [state].
 */
class LoopUntil(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<LanguageModel>,
    private val fragment: BindingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChangeLanguageRepeatCoroutine(lifecycleOwner, state, flow, fragment)
}

/** The save button: the selected language is saved and applied (ChangeLanguageViewModel.saveLanguage). */
class LanguageSaveClickListener(private val fragment: BindingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.viewModel as ChangeLanguageViewModel?)?.saveLanguage()
    }
}
