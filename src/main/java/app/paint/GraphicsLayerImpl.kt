/*
 * Layer scope with a mutable alpha that starts at 1.
 */
package app.paint

class GraphicsLayerImpl : GraphicsLayerScope {
    var alpha = 1f
}
