package app.lambdas

import runtime.Composer
import runtime.ComposerImpl

class IconContent(val content: (Composer, Int) -> Any?, val color: Long, kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int) = decorate(composer, mapOf("contentColor" to color), content)

    companion object {
        // Provides the given values to the content (as composition locals) and restores the outer ones after.
        fun decorate(composer: Composer, values: Map<String, Any?>, content: (Composer, Int) -> Any?): Any? {
            val locals = (composer as ComposerImpl).locals
            // The outer values are snapshotted before being overridden.
            val outer = HashMap(locals)
            locals.putAll(values)
            try {
                return content.invoke(composer, 0)
            } finally {
                // Restored in finally, so overrides never outlive content even if it throws. Keys
                // that content added are dropped too.
                locals.clear()
                locals.putAll(outer)
            }
        }
    }
}
