// Stand-ins for Compose UI's Modifier chain, the empty Modifier and the z-index node
package modifiers

interface ModifierChain {
    val elements: List<ModifierChain> get() = listOf(this)
    /**
     * Always builds a combined chain, even from the empty modifier, which in Compose returns the
     * other side unchanged.
     */
    fun then(other: ModifierChain): ModifierChain = CombinedModifier(elements + other.elements)
}

class CombinedModifier(override val elements: List<ModifierChain>) : ModifierChain

class EmptyModifier private constructor() : ModifierChain {
    override val elements get() = emptyList<ModifierChain>()
    companion object { @JvmField val instance = EmptyModifier() }
}

class ZIndexNode(var zIndex: Float)
