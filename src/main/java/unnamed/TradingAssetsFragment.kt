package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.R
import kotlinx.coroutines.launch

/** The assets to trade (the robot's assets part opens it): a click on one selects it. */
class TradingAssetsFragment(
    private val viewModelFactory: ViewModelFactory,
) : BaseBottomSheetFragment<TradingAssetsController>() {

    override fun getTitle(): String = getString(R.string.asset_title)

    override fun createViewModelDelegate(): Lazy<TradingAssetsController> = viewModels { viewModelFactory }

    override fun createAdapter(): RecyclerView.Adapter<*> =
        TradingAssetAdapter(TradingAssetBindingFactory(DefaultFactory2()) { asset -> presenter.onAssetClick(asset) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.tradingAssets.collect { (adapter as TradingAssetAdapter).updateAssets(it) }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onDismissed()
    }
}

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
