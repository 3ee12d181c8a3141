// Stands in for Jetpack WindowManager's receiver of window layout info.
package windowcallback

interface LayoutInfoCallback {
    fun accept(info: Any?)
}
