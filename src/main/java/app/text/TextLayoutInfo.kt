/*
 * Paragraph metrics plus packed constraints, a line limit and an ellipsis flag.
 */
package app.text

class TextLayoutInfo(val metrics: ParagraphMetrics, val constraints: Long, val maxLines: Int, val ellipsis: Boolean)
