package app.collections

class EmptyItemList : AbstractList<Nothing>() {
    override val size = 0
    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException()
    companion object { @JvmField val INSTANCE = EmptyItemList() }
}
