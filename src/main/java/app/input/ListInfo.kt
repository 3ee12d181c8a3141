/*
 * Visible items plus a separately stored total item count.
 */
package app.input

class ListInfo(private val items: List<VisibleItem>, private val count: Int) {
    fun visibleItems() = items
    fun itemCount() = count
}
