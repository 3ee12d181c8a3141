// Stand-in for Compose UI's LayoutNode (obfuscated name)
package androidx.compose.ui.node

import modifiers.EmptyModifier
import modifiers.ModifierChain

class a_2 {
    var modifier: ModifierChain = EmptyModifier.instance
    fun X(modifier: ModifierChain) { this.modifier = modifier }
}
