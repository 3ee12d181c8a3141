// Stand-in for Compose UI's AccessibilityAction
package semantics

class SemanticsAction(val label: String?, val action: (() -> Any?)?)
