// Stand-ins for Compose UI's PopupLayout, PopupPositionProvider and the popup's dispose result
package popup

import android.graphics.Point
import android.graphics.Rect

class PopupLayout(val anchorBounds: Rect) {
    private lateinit var provider: PositionProvider
    var position: Point? = null
    fun setPositionProvider(provider: PositionProvider) { this.provider = provider }
    fun updatePosition() { position = provider.calculatePosition(anchorBounds) }
}

fun interface PositionProvider {
    fun calculatePosition(anchorBounds: Rect): Point
}

class PopupDisposeResult
