// Stand-in for Compose runtime's SnapshotMutationPolicy
package runtime

fun interface StatePolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}
