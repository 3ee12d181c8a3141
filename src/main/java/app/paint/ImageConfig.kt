/*
 * Wraps an int config value; isEqual compares two raw values.
 */
package app.paint

class ImageConfig(val value: Int) {
    companion object {
        fun isEqual(a: Int, b: Int) = a == b
    }
}
