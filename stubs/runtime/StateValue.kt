// Stand-in for Compose runtime's State
package runtime

interface StateValue {
    val value: Any?
}
