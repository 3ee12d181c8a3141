// Stand-in for a six-argument function interface of the app's libraries
package functions

interface SixArgFunction {
    fun invoke(a: Any, b: Any, c: Any, d: Any, e: Any, f: Any): Any?
}
