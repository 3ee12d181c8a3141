/*
 * Wraps a ParaCache and returns it unchanged from textLayoutState().
 */
package app.textfield

class SemanticsHolder(private val cache: ParaCache) {
    fun textLayoutState() = cache
}
