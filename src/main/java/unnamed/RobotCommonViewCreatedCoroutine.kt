/*
 * Runs showPartsSequentially in the view lifecycle scope, so it is cancelled when the fragment's
 * view is destroyed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun RobotCommonFragment.robotCommonViewCreated() {
        viewLifecycleOwner.lifecycleScope.launch {
            showPartsSequentially()
        }
    }
