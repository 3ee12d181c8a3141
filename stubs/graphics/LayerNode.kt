// Stand-in for Compose UI's graphics-layer modifier node
package graphics

class LayerNode(var layerBlock: (Any) -> Unit)
