/*
 * Callback that receives a pointer event and its packed drag amount.
 */
package app.layout

import app.geometry.PackedOffset
import app.pointer.PointerEvent

fun interface PointerHandler {
    fun invoke(e: PointerEvent, dragAmount: PackedOffset)
}
