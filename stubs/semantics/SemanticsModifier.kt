// Stand-in for Compose UI's semantics modifier element
package semantics

import modifiers.ModifierChain

class SemanticsModifier(val merge: Boolean, val properties: kotlin.jvm.functions.Function1<*, *>) : ModifierChain {
    companion object {
        fun semantics(modifier: ModifierChain, merge: Boolean, properties: kotlin.jvm.functions.Function1<*, *>) =
            modifier.then(SemanticsModifier(merge, properties))
    }
}
