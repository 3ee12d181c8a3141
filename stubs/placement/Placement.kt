// Stand-ins for Compose UI's Placeable and Placeable.PlacementScope
package placement

open class PlaceableItem {
    var x = 0
    var y = 0
    var zIndex = 0f
    var layerBlock: ((Any) -> Unit)? = null
}

abstract class PlacementScope {
    companion object {
        fun placeAt(item: PlaceableItem, x: Int, y: Int, zIndex: Float) {
            item.x = x; item.y = y; item.zIndex = zIndex; item.layerBlock = null
        }

        fun placeWithLayer(scope: PlacementScope, item: PlaceableItem, x: Int, y: Int, layerBlock: (Any) -> Unit, mask: Int) {
            placeAt(item, x, y, 0f)
            item.layerBlock = layerBlock
        }
    }
}
