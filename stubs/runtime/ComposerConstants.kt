// Stand-in for Compose runtime's Composer.Empty slot marker
package runtime

object ComposerConstants {
    @JvmField val empty = Any()
}
