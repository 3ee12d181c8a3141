// Stand-in for Compose runtime's state builders (mutableStateOf, rememberUpdatedState)
package runtime

object StateFactory {
    @JvmStatic fun mutableStateOf(value: Any?, policy: StatePolicy) = MutableStateValue(value, policy)

    @JvmStatic fun create(initial: Any?, policy: StatePolicy): ObservableState = mutableStateOf(initial, policy)
}
