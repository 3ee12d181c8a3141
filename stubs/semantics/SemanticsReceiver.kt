// Stand-in for Compose UI's SemanticsPropertyReceiver
package semantics

interface SemanticsReceiver
