/*
 * Pairs a layout input and its info with a size packed in a Long.
 */
package app.text

class TextLayout(val input: TextLayoutResult, val info: TextLayoutInfo, val size: Long)
