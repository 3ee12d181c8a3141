// Stand-in for Compose UI's SemanticsActions
package semantics

object ActionKeys {
    val onAction = SemanticsKey<SemanticsAction>("OnClick")
}
