// Stand-in for a Compose semantics click action: a target that runs the action it holds.
package O

open class d1_2(val a: () -> Any?) {
    fun invoke(): Any? = a()
}
