/*
 * Holds profile screen state: the list of tabs shown, which starts with the main sections, and one
 * visibility flag per part. The flags feed a combined flow that yields true when every flag is
 * true, exposed as visibilityFlow, while eventsFlow passes on user-data changes. initialize starts
 * the rating and country-list preloads.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.EnumMap
import kotlinx.coroutines.flow.Flow as ReceiveFlow
import kotlinx.coroutines.flow.asStateFlow as toReceiveFlow
import unnamed.PartType as ProfileTab

class AccountCommonViewModel(
    private val ratingPreloader: RatingPreloader,
    private val countryListPreloader: LanguageSetup,
    reporter: Reporter,
    appDataRepository: AppDataRepository,
    eventsFlowsProvider: FlowStateHolder
) : StateInViewModel() {

    private val mainSections = listOf(ProfileTab.MAIN_INFO, ProfileTab.RATING)
    private val legacySections = listOf(ProfileTab.MAIN_INFO_OLD)

    private val sectionsFlowState = MutableStateFlow(mainSections)
    val sections: ReceiveFlow<List<ProfileTab>> = sectionsFlowState.toReceiveFlow()

    /**
     * Only these four parts gate visibilityFlow. All start false, so nothing is emitted until each
     * of the four has been set to true, and MAIN_INFO and RATING have no effect on it.
     */
    val partVisibilityMap = EnumMap<ProfileTab, MutableStateFlow<Boolean>>(
        mapOf(
            ProfileTab.MAIN_INFO_OLD to MutableStateFlow(false),
            ProfileTab.BALANCE to MutableStateFlow(false),
            ProfileTab.SETTINGS to MutableStateFlow(false),
            ProfileTab.LOGOUT to MutableStateFlow(false)
        )
    )

    // Emits only once every part is visible.
    private val allPartsShown = TrueVisibilityFlow(
        VisibilityCombineFlow(
            partVisibilityMap.values
                .toList<Flow<Boolean>>()
                .toTypedArray()
        )
    )

    val eventsFlow: ReceiveFlow<*> = eventsFlowsProvider.userDataChanged

    val visibilityFlow = AllPartsShownFlow(allPartsShown)

    override fun initialize() {
        AppScope.scope.startAsyncWithDefaults(job = ratingPreloaderJob(ratingPreloader))
        AppScope.scope.startAsyncWithDefaults(job = countryListLoadJob(countryListPreloader))
    }
}
