/*
 * Immutable record of the text, style, wrapping, overflow, density, direction and font settings of
 * one layout, with the constraints packed in a Long.
 */
package app.text

import app.unit.Density

class TextLayoutResult(
    val text: TextLayoutBuilder, val style: Any?, val placeholders: List<*>, val maxLines: Int, val softWrap: Boolean, val overflow: Int,
    val density: Density, val layoutDirection: Int, val fontResolver: Any?, val constraints: Long
)
