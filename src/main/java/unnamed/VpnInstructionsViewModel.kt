/*
 * Builds the numbered VPN instruction list from the backend response, or an empty list when the
 * response has no instructions. Each item pairs an instruction with the localized step text and
 * highlight found at the same index.
 */
package unnamed

import com.alvatra.bot.R

class VpnInstructionsViewModel(
    val resourceProvider: ResourceProvider
) : BaseViewModel() {

    suspend fun buildInstructions(): List<VpnInstructionItem> {
        val api = BackendRepository.api().provideApi()
        val instructions = api.fetchVpnInstructions()
            .getNullableOrNull()?.instructions
            ?: emptyList()

        // Numbers are one-based. The step text is taken by the same index; a missing step entry
        // falls back to an empty string.
        return instructions.mapIndexed { index, instruction ->
            VpnInstructionItem(
                index + 1,
                resourceProvider.context
                    .resources
                    .getStringArray(R.array.vpn_instruction_steps)
                    .toList()
                    .getOrElse(index) { "" }
                    .format(getHighlight(index)),
                instruction,
                getHighlight(index)
            )
        }
    }

    /**
     * Returns the highlight string for the step at index, or an empty string past the end of the
     * array.
     */
    fun getHighlight(index: Int): String =
        resourceProvider.context
            .resources
            .getStringArray(R.array.vpn_instruction_steps_highlight)
            .toList()
            .getOrNull(index)
            ?: ""

}

