package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.R
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The assets to trade (the robot's assets part opens it): a click on one selects it; the switch
 * turns the robot's automatic choice of an asset on (it moves to another when its asset can't be
 * traded) and off (manual selection: it keeps the asset chosen).
 */
class TradingAssetsFragment(
    private val viewModelFactory: ViewModelFactory,
    private val bindingProvider: Provider<*>,
) : BaseBottomSheetDialogFragment<TradingAssetsController>() {

    override val presenterProvider: Lazy<TradingAssetsController>
        get() = viewModels { viewModelFactory }

    /** The sheet's views while it has them (GeneratorProvider makes an ItemViewHolder). */
    lateinit var binding: BindingsView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingProvider.get() as BindingsView
        return binding.createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter =
            TradingAssetAdapter(TradingAssetBindingFactory(DefaultFactory2()) { asset -> presenter.onAssetClick(asset) })
        binding.icon.setOnClickListener { dismiss() }
        binding.switchMaterial.setOnClickListener { presenter.launchInScope { TradingAssetsManualSelectAction(presenter) } }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            runTradingAssetsFlowCoroutine(owner, Lifecycle.State.STARTED, presenter.tradingAssets, this@TradingAssetsFragment)
        }
        owner.lifecycleScope.launch {
            TradingAssetsFlowCollectContinuation(owner, Lifecycle.State.STARTED, presenter.prefs.manualSelectFlow, this@TradingAssetsFragment).invokeSuspend()
        }
        owner.lifecycleScope.launch {
            TradingAssetsFlowCollector(owner, Lifecycle.State.STARTED, presenter.filterState, this@TradingAssetsFragment).collect()
        }
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        binding.destroyView()
        super.onDestroyView()
    }
}

typealias TradingAssetsBottomSheetDialogFragment = TradingAssetsFragment

typealias TradingAssetsBottomSheetViewModel = TradingAssetsViewModel

/** The assets' rows, each made by the binding factory. */
class TradingAssetAdapter(private val bindingFactory: AbstractTradingAssetBindingFactory) : RecyclerView.Adapter<IndicatorViewHolder>() {
    private var assets: List<TradingAsset> = emptyList()

    fun updateAssets(assets: List<TradingAsset>) {
        this.assets = assets
        notifyDataSetChanged()
    }

    override fun getItemCount() = assets.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): IndicatorViewHolder {
        val item = bindingFactory.tradingAssetBindingProviderFactory.create()
        item.createView(android.view.LayoutInflater.from(parent.context), parent)
        return bindingFactory.createBinding(item)
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        (holder as TradingAssetViewHolder).bind(assets[position])
    }
}

/** Makes the row views of one asset (DefaultFactory2). */
interface TradingAssetProviderFactory {
    fun create(): ListItemViewHolder
}

/** Makes the holder of one asset row over its views, with the click callback. */
abstract class AbstractTradingAssetBindingFactory(
    val tradingAssetBindingProviderFactory: TradingAssetProviderFactory,
    @JvmField val callback: (TradingAsset) -> Unit,
) {
    abstract fun createBinding(item: ListItemViewHolder): IndicatorViewHolder
}

/** One asset row: icon, name and payout; a disabled asset is dimmed. */
class TradingAssetViewHolder(binding: ListItemViewHolder, onItemClick: (TradingAsset) -> Unit) :
    IndicatorViewHolder(binding, onItemClick) {
    fun bind(asset: TradingAsset) {
        binding.title.text = asset.title
        binding.subtitle.text = asset.percentsText ?: asset.binaryPercentsText ?: ""
        binding.subtitle.setTextColor(resolveTextColor(itemView.context, asset.percents, !asset.isDisabled))
        if (asset.imageUrl.isNotEmpty()) binding.icon.loadImage(asset.imageUrl)
        binding.itemView.alpha = if (asset.isDisabled) 0.5f else 1f
        binding.itemView.isSelected = asset.isSelected
        binding.itemView.setOnClickListener(ClickDelegate(this, asset, 1))
    }
}
