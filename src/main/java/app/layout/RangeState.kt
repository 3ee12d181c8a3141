/*
 * Pairs an offset FloatState with its maximum.
 */
package app.layout

class RangeState(val offset: FloatState, val maxOffset: FloatState)
