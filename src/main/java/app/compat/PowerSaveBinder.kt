package app.compat

import android.content.IntentFilter
import android.os.PowerManager

/** BroadcastBinder's receiver role: registers for power-save mode changes and reports each one. */
class PowerSaveBinder(owner: l.z_2, private val onChange: () -> Unit) : BroadcastBinder(owner) {
    /**
     * Registers only for the platform power-save mode change broadcast.
     */
    override fun createIntentFilter() = IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)

    /**
     * Each call here reports one change through onChange.
     */
    override fun onDetachInternal() = onChange()

    /**
     * With no targets, resolveOffsets and resolveRange return null for every index.
     */
    override fun getTargetCount() = 0

    override fun resolveOffsets(index: Int): IntArray? = null

    override fun resolveRange(index: Int): IntArray? = null
}
