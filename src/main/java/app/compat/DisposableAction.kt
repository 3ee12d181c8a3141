/*
 * Undoes one registration on its target when disposed, chosen by variant: 0 detaches an
 * AttachedView, 1 zeroes a LazyItemHost's pins, 2 records a LazySaveableHolder's key, and any
 * other variant clears an input session.
 */
package app.compat

import app.prefetch.LazyItemHost
import app.prefetch.LazySaveableHolder
import app.runtime.DisposeResult
import app.session.InputSessionHolder

class DisposableAction(private val target: Any?, private val variant: Int) : DisposeResult {
    override fun dispose() {
        // The target must have the type its variant casts to, or the cast throws
        // ClassCastException.
        when (variant) {
            0 -> (target as AttachedView).attached = false
            1 -> (target as LazyItemHost).pins = 0
            2 -> (target as LazySaveableHolder).let { it.composedKeys.add(it.key) }
            else -> (target as InputSessionHolder).session = null
        }
    }
}
