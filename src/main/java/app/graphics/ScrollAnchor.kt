/*
 * Holds the scroll position and its maximum as IntStates, plus a float remainder starting at 0.
 */
package app.graphics

class ScrollAnchor(val position: IntState, val maxPosition: IntState) {
    var remainder = 0f
}
