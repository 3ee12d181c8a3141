// Stand-in for Compose's MutableVector: a growable array with a size.
package V

class h_2<T> {
    var a: Array<Any?> = arrayOfNulls(16)
    var c = 0

    fun c(element: T) {
        if (c == a.size) a = a.copyOf(c * 2)
        a[c++] = element
    }

    fun k(): Boolean = c != 0

    fun j(): Boolean = c == 0

    @Suppress("UNCHECKED_CAST")
    fun m(index: Int): T {
        val element = a[index]
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return element as T
    }
}
