/*
 * Item keys by position; itemCount is the size of the key list.
 */
package app.input

class LazyList(private val keys: List<Any>) {
    fun itemCount() = keys.size
    fun keyAt(i: Int) = keys[i]
}
