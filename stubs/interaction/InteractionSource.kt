// Stand-in for Compose foundation's MutableInteractionSource (focus only)
package interaction

class InteractionSource {
    var focused = false
}
