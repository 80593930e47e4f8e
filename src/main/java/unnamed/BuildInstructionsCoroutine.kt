package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the VPN instructions (VpnInstructionsViewModel) and shows them in the list.
 */
class BuildInstructionsCoroutine(
    private val adapter: VpnInstructionAdapter,
    private val viewModel: VpnInstructionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitList(viewModel.buildInstructions())
    }
}
