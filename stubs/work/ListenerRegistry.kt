// Stand-in for a listener list guarded by its own lock
package work

class ListenerRegistry {
    val lock = Any()
    val listeners = ArrayList<Any>()
}
