/*
 * Shared zero-argument callback that does nothing, for callers needing one.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {}
}
