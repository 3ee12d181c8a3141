/*
 * Cache for one text's layout. The text and style settings are fixed at construction; direction,
 * density, measured paragraph and result start null, and constraints and size start at 0L.
 */
package app.textfield

import app.text.TextLayout
import app.unit.Density

class ParaCache(val text: String, val style: Any?, val fontResolver: Any?, val maxLines: Int, val softWrap: Boolean, val overflow: Int) {
    var layoutDirection: Int? = null
    var density: Density? = null
    var measuredParagraph: Any? = null
    var layoutResult: TextLayout? = null
    var lastConstraints = 0L
    var size = 0L
}
