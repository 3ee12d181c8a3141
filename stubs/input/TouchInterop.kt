// Stand-in for Compose UI's PointerInteropFilter
package input

import android.view.MotionEvent

class TouchInterop {
    var onTouchEvent: ((MotionEvent) -> Boolean)? = null
}
