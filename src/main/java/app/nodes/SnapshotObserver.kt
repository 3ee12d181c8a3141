package app.nodes

/** Runs blocks and keeps, per scope, the callback to call when what they read changes. */
class SnapshotObserver {
    val observed = HashMap<Any?, (Nothing) -> Unit>()

    fun <T> observeReads(scope: T, onChanged: (T) -> Unit, block: () -> Unit) {
        observed[scope] = onChanged
        block()
    }
}
