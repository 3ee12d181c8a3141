// Stand-in for Compose UI's SemanticsProperties
package semantics

object PropertyKeys {
    val label = SemanticsKey<String>("ContentDescription")
    val description = SemanticsKey<String>("Description")
}
