package unnamed

import android.view.ViewGroup

/**
 * A screen whose binding, while its view exists, holds the container its content view is put in.
 */
interface BindingHost {
    val _binding: ContainerBinding?
}

/**
 * The binding of a screen that shows its content in one container.
 */
interface ContainerBinding {
    val container: ViewGroup
}
