// Stand-in for Compose UI's semantics property setters
package semantics

object SemanticsSetters {
    fun setLabel(receiver: SemanticsReceiver, label: String) = (receiver as SemanticsConfig).set(PropertyKeys.label, label)
}
