/*
 * Draw command whose onDraw callback starts null until a callback is assigned.
 */
package app.cache

class CachedDrawCommand(flags: Int, retain: Boolean) {
    var onDraw: ((Any?) -> Any?)? = null
}
