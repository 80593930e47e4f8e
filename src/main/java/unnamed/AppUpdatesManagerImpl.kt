package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

/**
 * The main logic for in-app updates flows: flexible, immediate and no update
 */
internal class AppUpdatesManagerImpl(
    private val prefs: RobotPreferencesManager,
    context: Context,
    private val activity: Activity,
) {
    /**
     * Set only after a() returns without throwing; subscribeToUpdateFlow uses it to choose between
     * registering a listener and calling b().
     */
    private var flexibleUpdateStarted = false
    private val appUpdateManager = AppUpdateManagerFactory.create(context)
    private val updateState = create<UpdateStatus?>(null)
    val updateFlow = updateState.asSafeFlow()
    private val currentVersion = context.getVersionName()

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
     * Launch flexible update flow
     * User can continue to use the app while downloading new version
     */
    suspend fun startFlexibleUpdate() {
        try {
            appUpdateManager.requestAppUpdateInfo().let { currentUpdateInfo ->
                currentUpdateInfo.toString()
                appUpdateManager.a(
                    currentUpdateInfo,
                    activity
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
                updateInfo.l()

                when {
                    // Without a started flexible flow, b() is called and no listener is
                    // registered.
                    !flexibleUpdateStarted -> appUpdateManager.b()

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
