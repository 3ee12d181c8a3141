package app.text

// The text with its spans; bit 1 of mask means no spans were given.
class TextLayoutBuilder(mask: Int, val text: String, spans: Any?) {
    /**
     * When mask has 2 set, the passed spans are discarded even if they are non-null.
     */
    val spans = if (mask and 2 != 0) emptyList<Any>() else spans
}
