// Stand-in for Compose runtime's MutableState
package runtime

interface ObservableState : StateValue {
    override var value: Any?
}
