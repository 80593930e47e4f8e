package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.appVersionName as getVersionName
import unnamed.versionLessThan as isVersionLessThan
import kotlin.jvm.internal.Ref

/**
 * The main logic for in-app updates flows: flexible, immediate and no update
 */
class AppUpdatesManagerImpl(
    private val prefs: RobotPreferencesManager,
    context: Context,
    private val activity: Activity,
) {
    /**
     * Set only after startUpdateFlow() returns without throwing; subscribeToUpdateFlow uses it to choose between
     * registering a listener and calling completeUpdate().
     */
    private var flexibleUpdateStarted = false
    internal var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
        private set
    private val updateState = MutableStateFlow<UpdateStatus?>(null)
    val updateFlow = updateState.asStateFlow()
    private val currentVersion = context.getVersionName()

    /**
     * Works with the given update manager instead of the store's (Play Core's FakeAppUpdateManager
     * stands in for the store where it can't be reached).
     */
    constructor(
        prefs: RobotPreferencesManager,
        context: Context,
        activity: Activity,
        appUpdateManager: AppUpdateManager,
    ) : this(prefs, context, activity) {
        this.appUpdateManager = appUpdateManager
    }

    /**
     * Checks which install mode the available store update allows
     */
    suspend fun checkForStoreUpdateStatus(): InstallMode {
        // Any failure while fetching update info is reported as NO rather than thrown.
        val updates: AppUpdateInfo = try {
            appUpdateManager.requestAppUpdateInfo()
        } catch (e: Exception) {
            e.toString()
            return InstallMode.NO
        }

        return try {
            updates.toString()

            val availability = updates.updateAvailability()
            // Only these two availability values count as an update; every other value yields NO.
            if (availability != UPDATE_AVAILABLE &&
                availability != DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) return InstallMode.NO
            // FLEXIBLE is preferred when allowed; otherwise IMMEDIATE is returned without checking
            // that type.
            when (updates.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                true -> InstallMode.FLEXIBLE
                else -> InstallMode.IMMEDIATE
            }
        } catch (e: Exception) {
            e.toString()
            InstallMode.NO
        }
    }

    /**
     * Checks if there is a need to update an application
     */
    /** Forgets the update status, once the new version is reported. */
    fun clearUpdateState() {
        updateState.value = null
    }

    suspend fun init() {
        // Reads just the current stored value; null means no version has been stored yet.
        val lastVersionFromPrefs = prefs.currentVersion.first()

        updateState.value = when {
            // With nothing stored, this is treated as an update whose lastVersion is null.
            lastVersionFromPrefs == null -> UpdateStatus.UpdateAvailable(
                lastVersion = null,
                newVersion = currentVersion
            )

            // Only when the stored version compares as older; an equal version falls through to
            // NoUpdate.
            lastVersionFromPrefs.isVersionLessThan(currentVersion) ->
                UpdateStatus.UpdateAvailable(
                    lastVersion = lastVersionFromPrefs,
                    newVersion = currentVersion
                )

            else -> UpdateStatus.NoUpdate(currentVersion = lastVersionFromPrefs)
        }
        updateState.value.toString()
    }

    /**
     * Checks if there is a need to update an application (the launch's config step runs it)
     */
    suspend fun checkForUpdates() = init()

    /**
     * Launch flexible update flow
     * User can continue to use the app while downloading new version
     */
    suspend fun startFlexibleUpdate() {
        try {
            appUpdateManager.requestAppUpdateInfo().let { currentUpdateInfo ->
                currentUpdateInfo.toString()
                appUpdateManager.startUpdateFlow(
                    currentUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                )
                flexibleUpdateStarted = true
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Tracks the state of an update download
     */
    suspend fun subscribeToUpdateFlow() {
        try {
            appUpdateManager.requestAppUpdateInfo().let { updateInfo ->
                updateInfo.installStatus()

                when {
                    // Without a started flexible flow, completeUpdate() is called and no listener is
                    // registered.
                    !flexibleUpdateStarted -> appUpdateManager.completeUpdate()

                    else -> {
                        // The listener gets a reference to itself so it can act on its own registration
                        val updateListenerRef = Ref.ObjectRef<UpdateStateListener>()
                        val updateListener = UpdateStateListener(this, updateListenerRef)
                        // The reference is filled before registerListener, so the listener never
                        // sees it empty.
                        updateListenerRef.element = updateListener
                        appUpdateManager.registerListener(updateListener)
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * NO covers both "no store update" and any failure during the check.
     */
    enum class InstallMode {
        IMMEDIATE,
        FLEXIBLE,
        NO
    }

    sealed class UpdateStatus {
        data class UpdateAvailable(val lastVersion: String?, val newVersion: String) :
            UpdateStatus()

        data class NoUpdate(val currentVersion: String) : UpdateStatus()
    }
}
