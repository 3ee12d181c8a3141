// Stand-in for Kotlin collection helpers: the empty list and removeAll with a predicate.
package c9

object v_2 {
    val a: List<Any?> = emptyList()
}

object s_2 {
    fun W(list: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
}
