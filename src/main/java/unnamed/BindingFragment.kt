/*
 * Runs a language-choice screen on top of LanguageSettingsFragment. On creation it asks the view
 * model to initialize. Once the view exists, it builds a list adapter, attaches it to the recycler
 * view and submits each list the view model's language flow emits. It also wires the toolbar to
 * the host activity. viewModel is dereferenced with !! in both callbacks, so it must be set before
 * onCreate runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import com.api.bot.common.resources.CenteredToolbar
import com.common.feature.analytics.api.Reporter
import unnamed.ResourceProvider as ResourcesProvider

abstract class BindingFragment(
    binding: ChangeLanguageView,
    languageFactory: LanguageFactory,
    resourcesProvider: ResourcesProvider,
    callback: LanguageCallback,
    eventsFlowsProvider: FlowStateHolder,
    reporter: Reporter
) : LanguageSettingsFragment(binding, languageFactory, resourcesProvider, callback) {

    val eventsFlowsProvider: FlowStateHolder = eventsFlowsProvider
    val reporter: Reporter = reporter

    /** The screen's views under the name the title collector uses. */
    val binding3: ChangeLanguageView get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the languages and the current one.
        viewModel!!.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languageListAdapter = ChangeLanguageListAdapter(
            factory = languageFactory,
            resourcesProvider = resourcesProvider,
            callback = callback,
            analytics = ListAnalytics(0),
            provider = LanguageItemProvider(viewModel!!)
        )
        val recyclerView: RecyclerView = binding.recyclerView()
        recyclerView.adapter = languageListAdapter
        // This lets the recycler view skip a relayout of itself when only the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true)
        // The view model must be a ChangeLanguageViewModel; any other type makes this cast throw.
        val languageListFlow = (viewModel!! as ChangeLanguageViewModel).languageListFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // This is tied to the view's lifecycle rather than the fragment's, so collection stops
            // when the view is destroyed. It restarts with a new view, and no stale adapter is
            // fed.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                languageListFlow.collect { languageListAdapter.submitList(it) }
            }
        }

        val toolbar: CenteredToolbar = binding.toolbar()
        // The host must be an AppCompatActivity, or this cast throws.
        ToolbarHelper.setupWithActivity(toolbar, requireActivity() as AppCompatActivity)
    }
}
