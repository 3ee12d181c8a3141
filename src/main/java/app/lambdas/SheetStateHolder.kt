/*
 * Sheet state: the current position, an animation spec, a skip flag and a change confirmation,
 * plus a density that starts null.
 */
package app.lambdas

import animation.AnimationSpec
import kotlin.jvm.functions.Function1
import units.DensityInfo

class SheetStateHolder(
    val currentValue: SheetPosition,
    val animationSpec: AnimationSpec,
    val skipPartiallyExpanded: Boolean,
    val confirmValueChange: Function1<*, *>,
) {
    var density: DensityInfo? = null
}
