// Stand-in for a composable content function ((Composer, changed) -> result)
package functions

import runtime.Composer

fun interface ContentFunction {
    fun invoke(composer: Composer, changed: Int): Any?
}
