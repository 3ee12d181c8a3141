// Stand-in for Compose's Android paragraph: its text paint and its laid-out text.
package H0

import android.graphics.Paint

class a_2(paint: Paint, text: CharSequence) {
    val a = Intrinsics(paint)
    val d = TextLayout(text)

    class Intrinsics(val k: Paint)

    class TextLayout(private val text: CharSequence) {
        fun h(): CharSequence = text
    }
}
