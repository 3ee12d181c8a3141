/*
 * Returns the ParaCache it wraps as the text layout state.
 */
package app.textfield

class ParagraphSemanticsHolder(private val cache: ParaCache) {
    fun textLayoutState() = cache
}
