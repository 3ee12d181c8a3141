// Stands in for Compose's host-service contract, its defaults object and IntSize.
package unit

interface HostService

object HostDefaults

data class PackedSize(@JvmField val packed: Long)
