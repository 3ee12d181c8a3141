/*
 * Creates a fresh SheetStateHolder from the captured initial value, animation spec, enabled flag
 * and transform, and gives it the captured density before returning it.
 */
package app.lambdas

import animation.AnimationSpec
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import units.DensityInfo

class StateHolderFactory(
    val initialValue: SheetPosition,
    val sourceState: DensityInfo,
    val spec: AnimationSpec,
    val transform: Function1<*, *>,
    val enabled: Boolean,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val holder = SheetStateHolder(initialValue, spec, enabled, transform)
        holder.density = sourceState
        return holder
    }
}
