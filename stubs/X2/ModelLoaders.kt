// Stand-in for Glide's model loaders: a loader, its factory and the registry building loaders by class pair.
package X2

fun interface q_2<M, D> {
    fun a(model: M): D?
}

fun interface r_2<M, D> {
    fun e(factory: w_2): q_2<M, D>
}

class w_2 {
    val a = ArrayList<Triple<Class<*>, Class<*>, r_2<*, *>>>()

    @Suppress("UNCHECKED_CAST")
    fun <M, D> b(model: Class<M>, data: Class<D>): q_2<M, D> {
        // Only the first matching entry is used here, unlike Glide, which merges several matches.
        val entry = a.first { it.first.isAssignableFrom(model) && data.isAssignableFrom(it.second) }
        return (entry.third as r_2<M, D>).e(this)
    }
}
