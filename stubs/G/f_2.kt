// Stand-in for a Compose pager-like state: a raw position scaled by the caller plus a float base state.
package G

class f_2(val a: State) {
    class State(var e: Int, val a: Holder) {
        fun g(): Int = e
    }

    class Holder(var b: Any?)
}
