/*
 * Pairs an enabled flag with a click callback.
 */
package app.graphics

class ClipState(val enabled: Boolean, val onClick: () -> Any?)
