// Stand-in for Compose runtime's snapshot MutableState
package runtime

class MutableStateValue(initial: Any?, private val policy: StatePolicy) : ObservableState {
    override var value: Any? = initial
        set(v) { if (!policy.equivalent(field, v)) field = v }
}
