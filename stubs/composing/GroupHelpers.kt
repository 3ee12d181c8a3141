// Stand-in for Compose's inlined remember helpers (two groups, then the remembered slot)
package composing

import runtime.ComposerImpl

object GroupHelpers {
    fun startAndRemember(composer: ComposerImpl, key1: Int, key2: Int): Any? {
        composer.startGroup(key1)
        composer.startGroup(key2)
        return composer.rememberedValue()
    }
}
