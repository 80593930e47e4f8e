/*
 * Lazily yields the default CreationExtras of the owner fetched from the holder. It falls back to
 * CreationExtras.Empty when that owner lacks a default factory or its extras are null.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter(private val valueHolder: ValueHolder2) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = TypeCheckerContext.getViewModel(valueHolder)
        return ((if (owner is HasDefaultViewModelProviderFactory)
            (owner as HasDefaultViewModelProviderFactory?)
        else null)?.defaultViewModelCreationExtras) ?: CreationExtras.Empty
    }
}
