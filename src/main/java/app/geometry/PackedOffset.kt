/*
 * Wraps a packed offset long; ZERO is the raw value 0L.
 */
package app.geometry

class PackedOffset(val packedValue: Long) {
    companion object { const val ZERO = 0L }
}
