// Stand-in for Compose's Dp value class
package units

/**
 * Compares by identity, unlike Compose's Dp, which is equal by value.
 */
class DpValue(val value: Float)
