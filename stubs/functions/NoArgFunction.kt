// Stand-in for a zero-argument function interface of the app's libraries
package functions

interface NoArgFunction {
    fun invoke(): Any?
}
