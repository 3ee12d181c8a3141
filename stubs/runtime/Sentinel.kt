// Stand-in for Compose runtime's structural policy singleton (same object as EqualityPolicies.STRUCTURAL)
package runtime

object Sentinel {
    @JvmField val structuralPolicy = EqualityPolicies.STRUCTURAL
}
