/*
 * Functional interface through which an owner hands out its SnapshotObserver.
 */
package app.nodes

fun interface Owner {
    fun getSnapshotObserver(): SnapshotObserver
}
