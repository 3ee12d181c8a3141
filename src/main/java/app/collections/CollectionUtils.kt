package app.collections

object CollectionUtils {
    fun first(l: Any?) = (l as List<*>).first()
    fun last(l: Any?) = (l as List<*>).last()
}
