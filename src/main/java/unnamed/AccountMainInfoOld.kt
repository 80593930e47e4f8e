package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The collectors of the account screen's header (AccountMainInfoOldPart), launched in the view's
// lifecycle scope.

/**
 * The user's place in today's rating.
 */
class DayFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    private val binding: AccountMainInfoBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountInfoCollector.collect(owner, state, flow, binding)
}

/**
 * The account id.
 */
class TimestampFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Long>,
    private val part: AccountMainInfoOldPart,
    private val binding: AccountMainInfoBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountMainInfoCollector(owner, state, flow, part, binding)()
}

/**
 * The activate button and the "not activated" text, shown until the account is activated.
 */
class UiStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val part: AccountMainInfoOldPart,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        flow.collect { activated ->
            part.binding.activateButton.isVisible = !activated
            part.binding.notActivatedText.isVisible = !activated
        }
    }
}

/**
 * The avatar.
 */
class ZoneStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val part: AccountMainInfoOldPart,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountMainInfoFlowCollector(owner, state, flow, part).collect()
}

/**
 * The nickname our server knows; the demo trader's name while the user has no record there.
 */
class AccountFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<AccountState2>,
    private val binding: AccountMainInfoBinding,
    private val part: AccountMainInfoOldPart,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        flow.collect { account ->
            val nickname = (account as? AccountState2.Known)?.info?.nickname.orEmpty()
            binding.nicknameText.text = nickname.ifEmpty { part.getString(R.string.trader_demo_text) }
        }
    }
}

/**
 * A copied account id: to the clipboard, and a message says so.
 */
class IdCopyCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Long?>,
    private val part: AccountMainInfoOldPart,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        flow.collect { id ->
            part.clipboardService.copyText(id?.toString().orEmpty())
            part.showMessage(part.getString(R.string.id_copy_text, id.toString()))
        }
    }
}

/**
 * The header's clicks that run in the view model's scope: the rating click asks for the rating,
 * the header click copies the id.
 */
class AccountInfoLaunch(private val viewModel: AccountMainInfoOldViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == RATING) RatingClickCoroutine(viewModel) else AccountIdClickHandler(viewModel).handleIdClick()
    }

    companion object {
        const val RATING = 0
        const val ID = 1
    }
}

/**
 * Whether the user's account is activated (our server's record says it has made its first
 * deposit).
 */
class AccountActivatedFlow(private val source: Flow<AccountState2>) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        source.collect { collector.emit((it as? AccountState2.Known)?.info?.hasDeposit == true) }
    }
}
