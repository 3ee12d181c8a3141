// Stand-in for Compose runtime's ComposerImpl: slots kept per group path, read back on recomposition
package runtime

class ComposerImpl(val strings: List<String> = emptyList()) : Composer {
    val locals = HashMap<String, Any?>()
    private val table = HashMap<String, ArrayList<Any?>>()
    private val stack = ArrayList<Array<Any>>()
    private var path = ""
    private var slots = ArrayList<Any?>()
    private var index = 0
    private var inserting = true

    fun startGroup(key: Int) {
        stack.add(arrayOf(path, slots, index, inserting))
        // Sibling groups with the same key build the same path and so share one slot list in this
        // stub, while Compose's slot table keeps each such group apart.
        path += "/$key"
        inserting = path !in table
        slots = table.getOrPut(path) { ArrayList() }
        index = 0
    }

    @Suppress("UNCHECKED_CAST")
    fun endGroup(b: Boolean) {
        val s = stack.removeAt(stack.size - 1)
        path = s[0] as String; slots = s[1] as ArrayList<Any?>; index = s[2] as Int; inserting = s[3] as Boolean
    }

    fun skipping() = !inserting
    fun skipToGroupEnd() { index = slots.size }

    fun rememberedValue(): Any? {
        if (index == slots.size) slots.add(ComposerConstants.empty)
        return slots[index++]
    }

    fun updateRememberedValue(value: Any?) { slots[index - 1] = value }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedFloat(value: Float) = changed(value)
    fun changedLong(value: Long) = changed(value)
}
