// Stand-in for Compose UI's graphics-layer modifier element
package graphics

class LayerElement(val layerBlock: (Any) -> Unit)
