/*
 * Wraps a predicate that decides whether a pointer event is accepted.
 */
package app.focus

import app.pointer.PointerEvent

class PointerFilter(val predicate: (PointerEvent) -> Boolean)
