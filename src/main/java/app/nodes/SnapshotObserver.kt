/*
 * observeReads stores onChanged under scope, replacing any earlier entry for that scope, then runs
 * block immediately.
 */
package app.nodes

class SnapshotObserver {
    val observed = HashMap<Any?, (Nothing) -> Unit>()

    fun <T> observeReads(scope: T, onChanged: (T) -> Unit, block: () -> Unit) {
        observed[scope] = onChanged
        block()
    }
}
