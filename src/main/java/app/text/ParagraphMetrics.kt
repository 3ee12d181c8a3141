/*
 * Immutable bundle of text, style, placeholder, density and font inputs for a paragraph.
 */
package app.text

import app.unit.Density

class ParagraphMetrics(val text: TextLayoutBuilder, val style: Any?, val placeholders: List<*>, val density: Density, val fontResolver: Any?)
