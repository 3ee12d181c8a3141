// Stand-in for a Compose holder of references and the recompose scope to invalidate when they change.
package O

class G0_2(var a: Any?, val b: MutableList<Any?>) {
    var c: Scope? = null

    class Scope(var b: Owner?)

    class Owner {
        val a = ArrayList<Scope>()

        fun p(scope: Scope, instance: Any?) {
            a.add(scope)
        }
    }
}
