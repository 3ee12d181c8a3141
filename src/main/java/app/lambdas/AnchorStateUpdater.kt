/*
 * Stores the captured density on the drawer state, then replaces its anchors with Closed at the
 * captured offset and Open at 0.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda
import units.DensityInfo

class AnchorStateUpdater(
    val state: DrawerStateHolder,
    val value: DensityInfo,
    val offset: Float,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        state.density = value
        val closedAnchor =
            Pair(DrawerPosition.Closed, offset)
        val openAnchor =
            Pair(
                DrawerPosition.Open, 0.0f)
        val map = mapOf(closedAnchor, openAnchor)

        state.anchoredState.updateAnchors(map, null)
        return Unit
    }
}
