package unnamed

// Names the experiment classes give the experiments store and the experiment runners.

typealias ExperimentsProviderApi = ExperimentsProvider

typealias UserSessionProvider = ExperimentsProvider

/** The experiment's name on the testing backend (see [ExperimentNames]). */
val Int.experimentName: String
    get() = ExperimentNames.getExperimentName(this)

/** An experiment that asks the testing backend for this user's variant and stores it. */
interface SuspendTask {
    suspend fun execute()
}

typealias ExperimentExecutor = SuspendTask
