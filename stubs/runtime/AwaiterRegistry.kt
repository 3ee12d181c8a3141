// Stand-in for the Compose Recomposer's awaiter list and its lock
package runtime

class AwaiterRegistry {
    val lock = Any()
    val awaiters = ArrayList<Awaiter>()
}
