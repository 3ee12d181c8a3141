// Stand-in for a three-argument function interface of the app's libraries
package functions

fun interface ThreeArgFunction {
    fun invoke(a: Any?, b: Any?, c: Any?): Any?
}
