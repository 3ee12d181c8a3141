/*
 * Data class around one Long, so equality and hashing follow that value.
 */
package app.unit

data class PackedLong(val packedValue: Long)
