package app.lambdas

import units.DensityInfo

class DrawerStateHolder(var currentValue: DrawerPosition) {
    var density: DensityInfo? = null
    val anchoredState = AnchoredState()

    inner class AnchoredState {
        var anchors: Map<DrawerPosition, Float> = emptyMap()
        var offset = Float.NaN
        var velocityThreshold = 0f

        // The velocity threshold (400dp) is taken with the density set on the holder; a null target
        // keeps the current value and moves the offset to its new anchor.
        fun updateAnchors(newAnchors: Map<DrawerPosition, Float>, target: DrawerPosition?) {
            // density must be set on the holder before the first update, or !! throws.
            velocityThreshold = density!!.toPx(400f)
            anchors = newAnchors
            if (target != null) currentValue = target
            // If the new anchors lack currentValue, the old offset is kept.
            offset = newAnchors[currentValue] ?: offset
        }
    }
}
