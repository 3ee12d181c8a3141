// Stand-in for Compose runtime's state builders (mutableStateOf, rememberUpdatedState)
package runtime

object StateFactory {
    @JvmStatic fun mutableStateOf(value: Any?, policy: StatePolicy) = MutableStateValue(value, policy)

    @JvmStatic fun create(initial: Any?, policy: StatePolicy): ObservableState = mutableStateOf(initial, policy)

    @JvmStatic fun rememberUpdatedState(value: Any?, composer: ComposerImpl): StateValue {
        var state = composer.rememberedValue()
        if (state === ComposerConstants.empty) {
            state = mutableStateOf(value, EqualityPolicies.STRUCTURAL)
            composer.updateRememberedValue(state)
        }
        return (state as MutableStateValue).also { it.value = value }
    }
}
