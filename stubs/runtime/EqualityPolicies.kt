// Stand-in for Compose runtime's structuralEqualityPolicy holder
package runtime

object EqualityPolicies {
    @JvmField val STRUCTURAL = StatePolicy { a, b -> a == b }
}
