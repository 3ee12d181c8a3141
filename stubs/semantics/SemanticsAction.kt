// Stand-in for Compose UI's AccessibilityAction
package semantics

class SemanticsAction(label: String?, val action: (() -> Any?)?)
