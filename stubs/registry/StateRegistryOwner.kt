// Stands in for androidx.savedstate's SavedStateRegistryOwner.
package registry

interface StateRegistryOwner
