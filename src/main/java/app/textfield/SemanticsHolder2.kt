package app.textfield

class SemanticsHolder2(private val cache: ParaCache) {
    fun textLayoutState() = cache
}
