package unnamed

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The first screen ("LaunchApp"): while LaunchAppViewModel runs the launch steps (internet, config
 * and update check, server connection and user), it shows their progress around the app icon and
 * the current step's title, shows a dialog for an error or the update gate, and opens the screen
 * the launch ends on through [callback]. LaunchAppProgressFragment adds the icon animation, at
 * whose end FragmentEndAction shows the ring and starts following the progress.
 */
internal abstract class LaunchAppFragment(
    private val viewModelFactory: ViewModelFactory,
    private val callback: LaunchAppCallback,
    private val alertDialog: AlertDialogBuilder,
    launchAppBinding: LaunchAppBindingProvider,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
) : BaseFragment(), ProgressHost {

    /**
     * The screen's views.
     */
    @get:JvmName("getLaunchAppBinding")
    val binding: LaunchAppBindingProvider = launchAppBinding

    val viewModel: LaunchAppViewModel by viewModels { viewModelFactory }

    // The progress animation: one step of 400 ms, three steps fill the ring.
    override val animationDuration: Duration = 400.milliseconds
    override val dotCount: Int = 3
    override val progressLayout: LaunchAppBindingProvider
        get() = binding

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private val permissionResults = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * The view holder this screen inflates and releases.
     */
    open fun getBinding(): ViewContract = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the launch steps (LaunchAppViewModel.onInit), as the screens' base does for theirs.
        viewModel.initialize()
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionResults.tryEmit(granted)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding().createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Errors and the update gate, while the screen is visible.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.thirdStepState.collect { showError(it) }
            }
        }
        // Where the launch ends. A pair (motivation after account selection) is sent on the main
        // thread, so both reach the router before the first replaces this screen.
        lifecycleScope.launch {
            viewModel.thirdStepFlow.collect { callback.openDestination(it) }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope.launch {
                notificationPermissionUseCase.requestPermission(
                    onDenied = {},
                    rationaleRequest = {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        permissionResults
                    },
                    onGranted = {},
                )
            }
        }
    }

    /**
     * Shows the error or update dialog over this screen; its button runs the state's action (try
     * again, or update).
     */
    private fun showError(state: ErrorDialogState) {
        val container = view?.parent as? ViewGroup ?: return
        alertDialog.createDialogForManager(parentFragmentManager, container.id)
            .setIcon(state.imageRes)
            .setIconWithTint(state.titleRes, null)
            .setButtonList(state.titleArgs)
            .setColor(state.descriptionRes, null)
            .addButton(state.buttonTextRes) { state.onButtonClick() }
            .start()
    }

    override fun onDestroyView() {
        getBinding().destroyView()
        super.onDestroyView()
    }
}

/** The name the progress collectors give the launch screen. */
internal typealias LaunchAppFragmentImpl = LaunchAppFragment
