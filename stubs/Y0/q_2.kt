// Stand-in for Compose's popup layout: parent coordinates and content size, both unset until laid out.
package Y0

class q_2 {
    var a: Any? = null
    var popupContentSize: Any? = null

    companion object {
        fun h(popup: q_2): Any? = popup.a
    }
}
