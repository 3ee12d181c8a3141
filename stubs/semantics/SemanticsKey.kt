// Stand-in for Compose UI's SemanticsPropertyKey
package semantics

class SemanticsKey<T>(val name: String)
