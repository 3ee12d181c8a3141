// Stand-in for Compose runtime's snapshot change observer
package runtime

fun interface ChangeRecorder {
    fun record(value: Any)
}
